// Stand-in for the Google Mobile Ads SDK's full-screen ad base: shows at once and reports to its callback.
package adload;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import adsdk.FullScreenCallback;
import android.app.Activity;

public abstract class FullScreenAd extends InterstitialAd {
    public FullScreenCallback callback;

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /** Reports shown, impression and dismissed at once. */
    @Override
    public void show(Activity activity) {
        // The activity is never used and onShowFailed never fires, unlike the SDK, which displays
        // the ad in that activity.
        if (callback != null) {
            callback.onShown();
            callback.onImpression();
            callback.onDismissed();
        }
    }
}
