package app.ads;

import adsdk.FullScreenCallback;

import android.util.Log;

import com.google.android.gms.ads.AdError;

/**
 * Dismissal and show failure drop the ad stored in AdConfigHolder.interstitialAd; impression and
 * shown events only log.
 */
public final class ImpressionLoggingCallback extends FullScreenCallback {
    @Override
    public final void onDismissed() {
        com.bumptech.glide.AdConfigHolder.interstitialAd = null;
    }

    @Override
    public final void onShowFailed(AdError adError) {
        com.bumptech.glide.AdConfigHolder.interstitialAd = null;
    }

    @Override
    public final void onImpression() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }

    @Override
    public final void onShown() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }
}
