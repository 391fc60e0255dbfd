/*
 * A third, independent set of static app-open ad fields, filled by loads tagged 2.
 * AdDismissCallback mode 0 clears appOpenAd and isShowingAd here and starts a new load.
 * AppOpenCallbacksTest shows this for a failed show.
 */
package common;

import android.app.Activity;

import app.ads.AppOpenAdLoadCallback;

import com.aliendroid.alienads.AlienOpenAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import lists.StringList;

import mobileads.AdRequest;

/** App-open ad state that AppOpenAdLoadCallback(2) and the full-screen callbacks update. */
public final class AppOpenAdManager {
    public static AppOpenAd appOpenAd;
    public static boolean isLoadingAd;
    public static boolean isShowingAd;
    public static long loadTime;

    /** Loads an app-open ad of unit AlienOpenAds.unitId unless one is loaded or loading. */
    public static void loadAd(Activity activity) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(activity, AlienOpenAds.unitId, new AdRequest(new StringList(0)), new AppOpenAdLoadCallback(2));
    }
}
