package android.support.v4.media.session;

import android.app.Activity;

import app.ads.AppOpenAdFullScreenCallback;
import app.ads.AppOpenAdLoadCallback;
import app.ads.FullScreenDismissListener;

import com.aliendroid.alienads.AlienOpenAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import lists.StringList;

import mobileads.AdRequest;

/** The splash's app-open ad: e_2 the loaded ad, f loading, g showing, h_2 its load time. */
public final class b_2 {
    public static AppOpenAd e_2;
    public static boolean f;
    public static boolean g;
    public static long h_2;

    /** Loads an app-open ad of unit AlienOpenAds.l unless one is loaded or loading. */
    public static void g(Activity activity) {
        if (f || e_2 != null) {
            return;
        }
        f = true;
        AppOpenAd.load(activity, AlienOpenAds.l, new AdRequest(new StringList(0)), new AppOpenAdLoadCallback(0));
    }

    /** Shows the loaded ad; with none loaded it starts a load and lets the app go on at once. */
    public static void j(Activity activity, FullScreenDismissListener listener) {
        if (e_2 == null) {
            g(activity);
            listener.onDismiss();
            return;
        }
        e_2.setFullScreenCallback(new AppOpenAdFullScreenCallback(listener, activity, 0));
        g = true;
        e_2.show(activity);
    }
}
