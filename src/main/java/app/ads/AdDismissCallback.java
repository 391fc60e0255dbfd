/*
 * Handles the end of a full-screen ad shown through AppOpenAdManager. Whether the ad is dismissed
 * or fails to show, the manager's stored ad and showing flag are cleared, the completion listener
 * is told, and a fresh load starts for the held activity. adType does not change these steps, as
 * both switch branches match.
 */
package app.ads;

import adsdk.FullScreenCallback;

import common.AppOpenAdManager;

import android.app.Activity;

import com.google.android.gms.ads.AdError;

public final class AdDismissCallback extends FullScreenCallback {
    public final int adType;
    public final Activity activity;
    public final AdCompletionListener callback;

    public AdDismissCallback(AdCompletionListener callback, Activity activity, int adType) {
        this.adType = adType;
        this.callback = callback;
        this.activity = activity;
    }
    @Override
    public final void onDismissed() {
        switch (adType) {
            case 0 -> {
                // The reset happens before the listener runs, so code in onAdCompleted finds no ad
                // held and none showing.
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                callback.onAdCompleted();
                // The reload comes last, after the listener has returned, and uses the activity
                // captured at construction.
                AppOpenAdManager.loadAd(activity);
            }
            default -> {
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                callback.onAdCompleted();
                AppOpenAdManager.loadAd(activity);
            }
        }

    }

    @Override
    public final void onShowFailed(AdError adError) {
        switch (adType) {
            case 0 -> {
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                callback.onAdCompleted();
                AppOpenAdManager.loadAd(activity);
            }
            default -> {
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                callback.onAdCompleted();
                AppOpenAdManager.loadAd(activity);
            }
        }

    }

    @Override
    public final void onShown() {
        int i = adType;
    }

    private void handleDismissed() {
    }

    private void handleFailed() {
    }
}
