// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: the outcome of a full-screen ad load.
package adload;

import adsdk.AdLoadError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    /** Answers a load on the main thread: the ad, or a failure when the unit id is empty. */
    public final void answer(String unitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                onAdFailedToLoad(new AdLoadError("empty ad unit id"));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
