package app.ads;

import adload.LoadCallback;

import adsdk.AdLoadError;

import com.google.android.gms.internal.ads.fd;

/**
 * Ignores both outcomes. The cast still throws if a loaded ad is not an fd.
 */
public final class AdLoadNoopCallback extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        fd loadedAd = (fd)ad;
    }
}
