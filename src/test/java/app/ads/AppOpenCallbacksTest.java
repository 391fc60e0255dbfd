/*
 * Runs under Robolectric and drives the three static app-open holders through a load, a show and a
 * show failure, checking their flags after each callback. Load results arrive on the main looper,
 * so each load is followed by idling that looper. reset restores the unit id and the flags after
 * each test, because the holders are static and would otherwise carry state into the next test.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.media.session.SplashAppOpenAd;
import appopen.AppOpenController;
import com.aliendroid.alienads.AlienOpenAds;
import com.google.android.gms.ads.AdError;
import common.AppOpenAdManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenCallbacksTest {

    @After
    public void reset() {
        // A leftover ad or loading flag would make loadAd's guard skip the load in the next test.
        AlienOpenAds.unitId = "";
        SplashAppOpenAd.appOpenAd = null;
        SplashAppOpenAd.isLoadingAd = SplashAppOpenAd.isShowingAd = false;
        AppOpenController.appOpenAd = null;
        AppOpenController.isLoadingAd = AppOpenController.isShowingAd = false;
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.isLoadingAd = AppOpenAdManager.isShowingAd = false;
    }

    @Test
    public void callbacksUpdateTheAppOpenHolders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] done = new boolean[2];
        // A failed load (empty unit) only clears the loading flag.
        SplashAppOpenAd.loadAd(activity);
        // Idling the main looper delivers the pending load callbacks before the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SplashAppOpenAd.isLoadingAd);
        assertNull(SplashAppOpenAd.appOpenAd);
        // A non-empty unit lets the loads succeed in this environment, unlike the empty unit
        // above.
        AlienOpenAds.unitId = "open-unit";
        SplashAppOpenAd.loadAd(activity);
        AppOpenController.loadAd(activity);
        AppOpenAdManager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Each holder got its own result, which shows that load-callback modes 0, 1 and 2 route to
        // different classes.
        assertTrue(SplashAppOpenAd.loadTime > 0 && AppOpenController.loadTime > 0 && AppOpenAdManager.loadTime > 0);
        assertFalse(SplashAppOpenAd.isLoadingAd || AppOpenController.isLoadingAd || AppOpenAdManager.isLoadingAd);
        // Shown ads are dismissed at once: each holder drops its ad and loads the next.
        SplashAppOpenAd.showAdIfAvailable(activity, () -> done[0] = true);
        // The dismissal fires during show, so by now the listener has run and a new load is
        // already pending.
        assertTrue(done[0] && SplashAppOpenAd.appOpenAd == null && !SplashAppOpenAd.isShowingAd && SplashAppOpenAd.isLoadingAd);
        // Set by hand because AppOpenController has no show method of its own.
        AppOpenController.isShowingAd = true;
        AppOpenController.appOpenAd.setFullScreenCallback(new AppOpenAdFullScreenCallback(null, activity, 1));
        AppOpenController.appOpenAd.show(activity);
        assertTrue(AppOpenController.appOpenAd == null && !AppOpenController.isShowingAd && AppOpenController.isLoadingAd);
        AppOpenAdManager.isShowingAd = true;
        // AdDismissCallback mode 0 treats a show failure on AppOpenAdManager the same way as a
        // dismissal.
        new AdDismissCallback(() -> done[1] = true, activity, 0).onShowFailed(new AdError("no window"));
        assertTrue(done[1] && AppOpenAdManager.appOpenAd == null && !AppOpenAdManager.isShowingAd
                && AppOpenAdManager.isLoadingAd);
    }
}
