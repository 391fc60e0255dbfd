/*
 * Routes load results into the one static slot AdConfigHolder.interstitialAd, logging each outcome
 * under Oscillator.TAG.
 */
package app.ads;

import adload.FullScreenAd;
import adload.LoadCallback;

import adsdk.AdLoadError;

import android.util.Log;

import androidx.constraintlayout.motion.utils.Oscillator;

/**
 * Holds the loaded ad in AdConfigHolder.interstitialAd. A failed load sets it back to null.
 */
public final class AppOpenAdStoreCallback extends LoadCallback {

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        // The cast throws if the loaded object is not a FullScreenAd, before the slot changes.
        setAppOpenAd((FullScreenAd)appOpenAd);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.d(Oscillator.TAG, loadAdError.toString());
        com.bumptech.glide.AdConfigHolder.interstitialAd = null;
    }
    /**
     * Public and static, so callers can fill the slot directly; it replaces any earlier ad.
     */
    public static void setAppOpenAd(FullScreenAd appOpenAd) {
        com.bumptech.glide.AdConfigHolder.interstitialAd = appOpenAd;
        Log.i(Oscillator.TAG, "onAdLoaded");
    }
}
