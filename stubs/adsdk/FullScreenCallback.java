// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the events of a shown full-screen ad.
package adsdk;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onShowFailed(AdError error) {
    }

    public void onShown() {
    }

    public void onImpression() {
    }
}
