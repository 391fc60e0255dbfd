/*
 * Declares a single method, so callers can pass a lambda as the listener.
 */
package app.ads;

/** Notified when an AppOpenAdManager ad is dismissed or fails to show. */
public interface AdCompletionListener {
    void onAdCompleted();
}
