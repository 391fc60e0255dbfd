/*
 * Records the outcome of an app-open ad load into one of three static holders chosen by adType: 0
 * is SplashAppOpenAd, 1 is AppOpenController, and 2 or any other value is AppOpenAdManager.
 * Success stores the ad with its load time; failure only clears the loading flag, leaving any
 * earlier ad and load time in place.
 */
package app.ads;

import adload.LoadCallback;

import adsdk.AdLoadError;

import appopen.AppOpenController;

import common.AppOpenAdManager;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends LoadCallback {
    /**
     * Fixed at construction, so one instance always writes to the same holder.
     */
    public final int adType;
    public AppOpenAdLoadCallback(int adType) {
        this.adType = adType;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // On success the ad is stored, the loading flag is cleared and the load time is recorded
        // in ms since the epoch. The ad must be an AppOpenAd, or the cast throws.
        switch (adType) {
            case 0 -> {
                android.support.v4.media.session.SplashAppOpenAd.appOpenAd = (AppOpenAd) ad;
                android.support.v4.media.session.SplashAppOpenAd.isLoadingAd = false;
                android.support.v4.media.session.SplashAppOpenAd.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }
            case 1 -> {
                AppOpenController.appOpenAd = (AppOpenAd) ad;
                AppOpenController.isLoadingAd = false;
                AppOpenController.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }
            case 2 -> {
                AppOpenAdManager.appOpenAd = (AppOpenAd) ad;
                AppOpenAdManager.isLoadingAd = false;
                AppOpenAdManager.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }
            // Unknown types fall back to the same holder as type 2 rather than failing.
            default -> {
                AppOpenAdManager.appOpenAd = (AppOpenAd) ad;
                AppOpenAdManager.isLoadingAd = false;
                AppOpenAdManager.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        // No ad is touched on failure; the holder keeps whatever ad and loadTime it had, and only
        // isLoadingAd drops to false.
        switch (adType) {
            case 0 -> {
                android.support.v4.media.session.SplashAppOpenAd.isLoadingAd = false;
                // A null error throws here, after the loading flag has already been cleared.
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
            }
            case 1 -> {
                AppOpenController.isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
            }
            case 2 -> {
                AppOpenAdManager.isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
            }
            default -> {
                AppOpenAdManager.isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
            }
        }
    }
}
