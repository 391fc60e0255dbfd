package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.media.session.b_2;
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
        AlienOpenAds.l = "";
        b_2.e_2 = null;
        b_2.f = b_2.g = false;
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
        b_2.g(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b_2.f);
        assertNull(b_2.e_2);
        AlienOpenAds.l = "open-unit";
        b_2.g(activity);
        AppOpenController.loadAd(activity);
        AppOpenAdManager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b_2.h_2 > 0 && AppOpenController.loadTime > 0 && AppOpenAdManager.loadTime > 0);
        assertFalse(b_2.f || AppOpenController.isLoadingAd || AppOpenAdManager.isLoadingAd);
        // Shown ads are dismissed at once: each holder drops its ad and loads the next.
        b_2.j(activity, () -> done[0] = true);
        assertTrue(done[0] && b_2.e_2 == null && !b_2.g && b_2.f);
        AppOpenController.isShowingAd = true;
        AppOpenController.appOpenAd.setFullScreenCallback(new AppOpenAdFullScreenCallback(null, activity, 1));
        AppOpenController.appOpenAd.show(activity);
        assertTrue(AppOpenController.appOpenAd == null && !AppOpenController.isShowingAd && AppOpenController.isLoadingAd);
        AppOpenAdManager.isShowingAd = true;
        new AdDismissCallback(() -> done[1] = true, activity, 0).onShowFailed(new AdError("no window"));
        assertTrue(done[1] && AppOpenAdManager.appOpenAd == null && !AppOpenAdManager.isShowingAd
                && AppOpenAdManager.isLoadingAd);
    }
}
