/*
 * Single callback run when an app-open ad is dismissed or fails to show.
 */
package app.ads;

public interface FullScreenDismissListener {
    void onDismiss();
}
