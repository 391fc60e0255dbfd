/*
 * Keeps the splash screen's app-open ad in static fields, so every caller in the process shares
 * one loaded ad and one set of flags. loadAd starts a load that AppOpenAdLoadCallback mode 0
 * completes into these fields. showAdIfAvailable then shows that ad, and
 * AppOpenAdFullScreenCallback mode 0 reports its dismissal to the listener. If no ad is loaded
 * yet, it starts a load and calls the listener at once.
 */
package android.support.v4.media.session;

import android.app.Activity;

import app.ads.AppOpenAdFullScreenCallback;
import app.ads.AppOpenAdLoadCallback;
import app.ads.FullScreenDismissListener;

import com.aliendroid.alienads.AlienOpenAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import lists.StringList;

import mobileads.AdRequest;

/** The splash's app-open ad: the loaded ad, whether it is loading or showing, and its load time. */
public final class SplashAppOpenAd {
    public static AppOpenAd appOpenAd;
    public static boolean isLoadingAd;
    public static boolean isShowingAd;
    public static long loadTime;

    /** Loads an app-open ad of unit AlienOpenAds.unitId unless one is loaded or loading. */
    public static void loadAd(Activity activity) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        // Set before the request goes out, so a second call while it is pending stops at the guard
        // above. The load callback clears the flag whether the load succeeds or fails.
        isLoadingAd = true;
        AppOpenAd.load(activity, AlienOpenAds.unitId, new AdRequest(new StringList(0)), new AppOpenAdLoadCallback(0));
    }

    /** Shows the loaded ad; with none loaded it starts a load and lets the app go on at once. */
    public static void showAdIfAvailable(Activity activity, FullScreenDismissListener listener) {
        if (appOpenAd == null) {
            loadAd(activity);
            listener.onDismiss();
            return;
        }
        appOpenAd.setFullScreenCallback(new AppOpenAdFullScreenCallback(listener, activity, 0));
        // Set before show because the ad can be dismissed inside show, and the dismissal callback
        // clears the flag; setting it afterwards would leave it stuck at true.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
