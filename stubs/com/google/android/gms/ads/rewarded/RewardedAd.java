// Stand-in for the Google Mobile Ads SDK's RewardedAd: its load.
package com.google.android.gms.ads.rewarded;

import adload.LoadCallback;
import android.content.Context;
import mobileads.AdRequest;

public final class RewardedAd {
    public static void load(Context context, String unitId, AdRequest request, LoadCallback callback) {
        // Always succeeds at once, unlike the SDK, whose load can fail.
        callback.answer(unitId, new RewardedAd());
    }
}
