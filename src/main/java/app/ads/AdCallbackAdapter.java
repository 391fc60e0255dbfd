/*
 * Receives ad events from an AdEventListener for one ad type fixed at construction. Each override
 * reads adType into a local and returns, and the private handlers have empty bodies, so no event
 * changes state or calls other code.
 */
package app.ads;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

public final class AdCallbackAdapter extends AdEventListener {
    /**
     * Set once by the constructor; the overrides only read it.
     */
    public final int adType;
    public AdCallbackAdapter(int adType) {
        this.adType = adType;
    }
    @Override
    public void onClicked() {
        int i = adType;
    }

    @Override
    public void onClosed() {
        int i = adType;
    }

    @Override
    public final void onFailedToLoad(AdLoadError adError) {
        int i = adType;
    }

    @Override
    public void onLoaded() {
        int i = adType;
    }

    @Override
    public void onOpened() {
        int i = adType;
    }

    private void onAdClicked() {
    }

    private void onAdClosed() {
    }

    private void onAdFailedToLoad(AdLoadError error) {
    }

    private void onAdFailedToShow(AdLoadError error) {
    }

    private void onAdImpression() {
    }

    private void onAdLoaded() {
    }

    private void onAdOpened() {
    }

    private void onAdSwipeClicked() {
    }

    private void onAdPaid() {
    }

    private void onAdMuted() {
    }

    private void onAdLoadFailed(AdLoadError error) {
    }
}
