package app.ads;

import adload.FullScreenAd;
import adload.LoadCallback;

import adsdk.AdLoadError;

import android.util.Log;

import androidx.constraintlayout.motion.utils.Oscillator;

/**
 * Holds the loaded ad in d_2.a. A failed load sets it back to null.
 */
public final class AppOpenAdStoreCallback extends LoadCallback {

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        // The cast throws if the ad is not a FullScreenAd.
        setAppOpenAd((FullScreenAd)appOpenAd);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.d(Oscillator.TAG, loadAdError.toString());
        com.bumptech.glide.d_2.a = null;
    }
    public static void setAppOpenAd(FullScreenAd appOpenAd) {
        com.bumptech.glide.d_2.a = appOpenAd;
        Log.i(Oscillator.TAG, "onAdLoaded");
    }
}
