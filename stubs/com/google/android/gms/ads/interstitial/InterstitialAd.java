// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads the interstitial (InterstitialAdImpl).
package com.google.android.gms.ads.interstitial;

import adload.LoadCallback;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import mobileads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String unitId, AdRequest request, LoadCallback callback) {
        // Always succeeds at once, unlike the SDK, whose load can fail and answers later.
        callback.answer(unitId, new InterstitialAdImpl());
    }

    public abstract void show(Activity activity);
}
