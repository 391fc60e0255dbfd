/*
 * Reacts to the full-screen lifecycle of an app-open ad by resetting one of two static ad holders.
 * Dismissal and show failure both clear the holder's ad and showing flag, log, notify the dismiss
 * listener for type 0, and then call loadAd with the held activity; being shown only logs.
 */
package app.ads;

import adsdk.FullScreenCallback;

import appopen.AppOpenController;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;

/**
 * adType 0 acts on SplashAppOpenAd, and callback must be a FullScreenDismissListener. Any other
 * type acts on AppOpenController and ignores callback.
 */
public final class AppOpenAdFullScreenCallback extends FullScreenCallback {
    public final int adType;
    public final Activity activity;
    /**
     * Typed as Object and cast only on the type-0 path, where an object of another type throws
     * ClassCastException and null throws NullPointerException.
     */
    public final Object callback;

    public AppOpenAdFullScreenCallback(Object object, Activity activity, int adType) {
        this.adType = adType;
        this.callback = object;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        switch (adType) {
            case 0 -> {
                // Clearing the ad and flag first means the listener and the new load both start
                // from an empty holder.
                android.support.v4.media.session.SplashAppOpenAd.appOpenAd = null;
                android.support.v4.media.session.SplashAppOpenAd.isShowingAd = false;
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                ((FullScreenDismissListener) callback).onDismiss();
                android.support.v4.media.session.SplashAppOpenAd.loadAd(activity);
            }
            default -> {
                AppOpenController.appOpenAd = null;
                AppOpenController.isShowingAd = false;
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                AppOpenController.loadAd(activity);
            }
        }
    }

    @Override
    public final void onShowFailed(AdError adError) {
        switch (adType) {
            case 0 -> {
                android.support.v4.media.session.SplashAppOpenAd.appOpenAd = null;
                android.support.v4.media.session.SplashAppOpenAd.isShowingAd = false;
                // Same steps as dismissal, but the log line reads the error's message, so a null
                // adError throws after the holder is already cleared.
                Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                ((FullScreenDismissListener) callback).onDismiss();
                android.support.v4.media.session.SplashAppOpenAd.loadAd(activity);
            }
            default -> {
                AppOpenController.appOpenAd = null;
                AppOpenController.isShowingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                AppOpenController.loadAd(activity);
            }
        }
    }

    @Override
    public final void onShown() {
        // Both branches log the same line, so the type makes no difference here.
        switch (adType) {
            case 0:
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                return;
            default:
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
        }
    }
}
