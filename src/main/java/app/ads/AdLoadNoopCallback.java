package app.ads;

import adload.LoadCallback;

import adsdk.AdLoadError;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Ignores both outcomes. The cast still throws if a loaded ad is not a RewardedAd.
 */
public final class AdLoadNoopCallback extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        RewardedAd loadedAd = (RewardedAd)ad;
    }
}
