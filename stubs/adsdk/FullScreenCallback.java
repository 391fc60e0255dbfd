// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the events of a shown full-screen ad.
package adsdk;

import com.google.android.gms.internal.ads.hc;

public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onShowFailed(hc error) {
    }

    public void onShown() {
    }

    public void onImpression() {
    }
}
