// Stand-in for the Google Mobile Ads SDK's interstitial ad implementation, with its ad service.
package com.google.android.gms.internal.ads;

import D1.AdsService;
import adload.FullScreenAd;

public final class InterstitialAdImpl extends FullScreenAd {
    public final AdsService service = new AdsService(this);
}
