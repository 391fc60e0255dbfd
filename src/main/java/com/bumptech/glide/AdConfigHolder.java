/*
 * A process-wide static store of ad settings, the interstitial counter and the loaded
 * interstitial, plus two helpers. loadInterstitial builds a request from five keywords and hands
 * the result to AppOpenAdStoreCallback. getRequestQueue creates one RequestQueue on first use and
 * returns the same one afterwards.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import app.ads.AppOpenAdStoreCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import lists.StringList;

import mobileads.AdRequest;

import requests.RequestQueue;

/**
 * The ad config holder: SplashAdListener fills the fields from the remote config; they stay ""
 * until one arrives.
 */
public class AdConfigHolder {
    public static String selectMainAds = "", selectBackupAds = "", mainAdsInterstitial = "", mainAdsBanner = "",
            mainAdsRewards = "", mainAdsNatives = "", onOffNativeListview = "", openAdsAdmob = "", openAdsMax = "",
            highPayingKeyword1 = "", highPayingKeyword2 = "", highPayingKeyword3 = "", highPayingKeyword4 = "",
            highPayingKeyword5 = "", statusApp = "", linkRedirect = "";
    /** interval_intertitial. */
    public static int intervalInterstitial;
    /** Interstitial requests skipped since the last show. */
    public static int clicksSinceInterstitial;
    /** The loaded interstitial. */
    public static InterstitialAd interstitialAd;
    /**
     * Created on first use by getRequestQueue and reused for the life of the process.
     */
    private static RequestQueue queue;

    public AdConfigHolder() {
    }

    /** Loads an interstitial of unitId with the five keywords; AppOpenAdStoreCallback stores it in interstitialAd. */
    public static void loadInterstitial(Activity activity, String unitId, String k1, String k2, String k3, String k4, String k5) {
        StringList keywords = new StringList(8);
        keywords.add(k1);
        keywords.add(k2);
        keywords.add(k3);
        keywords.add(k4);
        keywords.add(k5);
        // The keywords go into the request in argument order, k1 through k5.
        InterstitialAd.load(activity, unitId, new AdRequest(keywords), new AppOpenAdStoreCallback());
    }

    /** The app's one request queue. */
    public static RequestQueue getRequestQueue(Context context) {
        // Created lazily without synchronization, so calls are expected from a single thread.
        if (queue == null) {
            // Keeps the application context rather than the caller's, so the shared queue does not
            // hold a closed activity in memory.
            queue = new RequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
