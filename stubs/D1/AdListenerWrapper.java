// Stand-in for the Google Mobile Ads SDK's remote wrapper of a full-screen content callback.
package D1;

import adsdk.FullScreenCallback;

public final class AdListenerWrapper {
    public final FullScreenCallback callback;

    public AdListenerWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }
}
