package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import app.ads.AppOpenAdStoreCallback;

import I1.InterstitialAd;

import lists.StringList;

import mobileads.AdRequest;

import requests.RequestQueue;

/**
 * The ad config holder: SplashAdListener fills the fields from the remote config; they stay ""
 * until one arrives.
 */
public class d_2 {
    public static String c = "", d = "", e_2 = "", f = "", g = "", h_2 = "", i = "", j = "", k = "",
            l = "", m = "", n_3 = "", o = "", p = "", q = "", r = "";
    /** interval_intertitial. */
    public static int s;
    /** Interstitial requests skipped since the last show. */
    public static int b;
    /** The loaded interstitial. */
    public static InterstitialAd a;
    private static RequestQueue queue;

    public d_2() {
    }

    /** Loads an interstitial of unitId with the five keywords; AppOpenAdStoreCallback stores it in a. */
    public static void a(Activity activity, String unitId, String k1, String k2, String k3, String k4, String k5) {
        StringList keywords = new StringList(8);
        keywords.add(k1);
        keywords.add(k2);
        keywords.add(k3);
        keywords.add(k4);
        keywords.add(k5);
        InterstitialAd.load(activity, unitId, new AdRequest(keywords), new AppOpenAdStoreCallback());
    }

    /** The app's one request queue. */
    public static RequestQueue d(Context context) {
        if (queue == null) {
            queue = new RequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
