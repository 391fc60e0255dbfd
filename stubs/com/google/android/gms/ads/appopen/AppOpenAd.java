// Stand-in for the Google Mobile Ads SDK's AppOpenAd: load, full-screen callback and show.
package com.google.android.gms.ads.appopen;

import adload.FullScreenAd;
import adload.LoadCallback;
import android.content.Context;
import mobileads.AdRequest;

public final class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String unitId, AdRequest request, LoadCallback callback) {
        // Always succeeds at once, unlike the SDK, which loads over the network and can report a
        // failure.
        callback.answer(unitId, new AppOpenAd());
    }
}
