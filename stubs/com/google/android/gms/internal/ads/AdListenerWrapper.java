// Stand-in for the Google Mobile Ads SDK's remote wrapper of a full-screen content callback.
package com.google.android.gms.internal.ads;

import adsdk.FullScreenCallback;

public final class AdListenerWrapper {
    public final FullScreenCallback callback;

    public AdListenerWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }
}
