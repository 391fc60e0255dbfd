/*
 * Starts the ads SDK once per process when consent allows; because && short-circuits, a refusal
 * leaves the flag unset so a later call can still initialize.
 */
package app.ads;

import mobileads.AdsInstance;

import android.app.Activity;

public final class AppOpenAdHelper {
    public final Activity activity;

    public AppOpenAdHelper(Activity activity) {
        this.activity = activity;
    }

    public final void showAd() {
        if (AppOpenAdState.consentInformation.canRequestAds() && !AppOpenAdState.isMobileAdsInitializeCalled.getAndSet(true)) {
            AdsInstance.getInstance().initialize(activity, null);
        }
    }
}
