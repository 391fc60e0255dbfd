// Stand-in for the Google Mobile Ads SDK's interstitial ad implementation, with its ad service.
package com.google.android.gms.internal.ads;

import adload.FullScreenAd;

public final class InterstitialAdImpl extends FullScreenAd {
    public final AdsService service = new AdsService(this);
}
