// Stand-in for the Google Mobile Ads SDK's interstitial ad implementation, with its ad service c.
package com.google.android.gms.internal.ads;

import D1.AdsService;
import adload.FullScreenAd;

public final class na extends FullScreenAd {
    public final AdsService c = new AdsService(this);
}
