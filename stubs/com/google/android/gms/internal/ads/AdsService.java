// Stand-in for the Google Mobile Ads SDK's remote interstitial service: takes the content callback for its ad.
package com.google.android.gms.internal.ads;

import adload.FullScreenAd;
import android.os.RemoteException;

public final class AdsService {
    private final FullScreenAd ad;

    public AdsService(FullScreenAd ad) {
        this.ad = ad;
    }

    public void setContentCallback(AdListenerWrapper wrapper) throws RemoteException {
        ad.setFullScreenCallback(wrapper.callback);
    }
}
