// Stand-in for the Google Mobile Ads SDK's RewardedAd: its load.
package com.google.android.gms.internal.ads;

import adload.LoadCallback;
import android.content.Context;
import mobileads.AdRequest;

public final class fd {
    public static void a(Context context, String unitId, AdRequest request, LoadCallback callback) {
        callback.answer(unitId, new fd());
    }
}
