/*
 * Declares a single method, so a lambda can take the config body.
 */
package app.ads;

/** Receives the body of the ad config request. */
public interface ConfigListener {
    void onConfigLoaded(String response);
}
