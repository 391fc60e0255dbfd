/*
 * Covers ad start-up: consent gating a one-time SDK initialization, interstitial preloading and
 * pacing, and adaptive banner sizing. The SDK state, consent information and click counters are
 * static, so `reset` clears all of them after each test. Consent updates run on the `AdsClient`
 * executor and post their results to the main thread. Tests therefore first `drain` that executor,
 * then idle the looper, before they check the outcome.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import app.ads.AppOpenAdState;
import app.provider.AdsClient;
import com.bumptech.glide.AdConfigHolder;
import com.galtevio.skindelyna.MainActivity;
import com.galtevio.skindelyna.R;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import mobileads.AdView;
import mobileads.AdsInstance;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @After
    public void reset() {
        // Both ad settings are cleared in one chained assignment, so no later test starts with ads
        // selected.
        AdConfigHolder.selectMainAds = AdConfigHolder.mainAdsInterstitial = "";
        AdConfigHolder.interstitialAd = null;
        AdConfigHolder.clicksSinceInterstitial = 0;
        AdsInstance.getInstance().status = null;
        AdsClient.instance = null;
        AppOpenAdState.consentInformation = null;
        AppOpenAdState.isMobileAdsInitializeCalled.set(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity plain() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets the consent update queued so far finish, then runs what it posted to the main thread. */
    private static void drain(Activity activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A marker task queued after the consent work runs only once that work is done.
        AdsClient.getInstance(activity).executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        idle();
    }

    private static MainActivity startAdmob() {
        AdConfigHolder.selectMainAds = "ADMOB";
        AdConfigHolder.mainAdsInterstitial = "interstitial-unit";
        // Building the activity with these settings starts ad initialization. The idle afterwards
        // lets the first interstitial load finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void startInitializesOnceAfterConsentAndLogsAdapters() throws Exception {
        MainActivity activity = startAdmob();
        drain(activity);
        assertTrue(AppOpenAdState.consentInformation.canRequestAds());
        assertTrue(AppOpenAdState.isMobileAdsInitializeCalled.get());
        // Exactly one adapter log line shows that initialization ran once and reported its adapter
        // status.
        assertEquals(1, ShadowLog.getLogsForTag("MyApp").size());
        assertTrue(ShadowLog.getLogsForTag("MyApp").get(0).msg
                .startsWith("Adapter name: mobileads.AdsInstance, Description: Ready, Latency: "));
        // Asked again, isLoading lets no second initialization through.
        AdsInstance.getInstance().status = null;
        AdHelper.initializeAds(activity);
        drain(activity);
        assertNull(AdsInstance.getInstance().status);
    }

    @Test
    public void consentGatesInitialization() throws Exception {
        Activity activity = plain();
        CountDownLatch hold = new CountDownLatch(1);
        // Blocks the executor so that the consent update cannot finish until `hold` is released.
        AdsClient.getInstance(activity).executor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        AdHelper.initializeAds(activity);
        // While consent is still pending, ads may not be requested and the SDK has not been
        // started.
        assertFalse(AppOpenAdState.consentInformation.canRequestAds());
        assertNull(AdsInstance.getInstance().status);
        hold.countDown();
        drain(activity);
        // After the consent update completes, initialization goes ahead.
        assertNotNull(AdsInstance.getInstance().status);
    }

    @Test
    public void admobStartPreloadsAndExitDialogHoldsBanner() {
        MainActivity activity = startAdmob();
        // Starting with an interstitial unit set preloads an interstitial.
        assertTrue(AdConfigHolder.interstitialAd instanceof InterstitialAdImpl);
        activity.showExitDialog();
        ViewGroup banner = ShadowDialog.getLatestDialog().findViewById(R.id.BannerContainer);
        // The banner is added as the last child of the exit dialog's container.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
    }

    /** The banner's size in dp for a screen of the given size in dp (mdpi, so dp = px). */
    private static int[] banner(int width, int height) {
        // Each call sets fresh screen qualifiers, so every banner is sized for the given screen.
        RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-mdpi");
        Activity activity = plain();
        RelativeLayout layout = new RelativeLayout(activity);
        AdHelper.loadBanner(activity, layout);
        AdView view = (AdView) layout.getChildAt(0);
        // Measuring with unspecified specs yields the banner's own size.
        view.measure(0, 0);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    @Test
    public void loadBannerPutsAdaptiveBanner() {
        AdConfigHolder.selectMainAds = "ADMOB";
        // On a screen 411 dp wide, the banner fills the width and is 64 dp high.
        assertArrayEquals(new int[]{411, 64}, banner(411, 800));
    }

    @Test
    public void bannerHeightBracketsAndBounds() {
        AdConfigHolder.selectMainAds = "ADMOB";
        assertEquals(87, banner(700, 800)[1]);  // above 655: 728x90 scaled
        assertEquals(81, banner(640, 800)[1]);  // 633-655
        assertEquals(77, banner(600, 800)[1]);  // 527-632: 468x60 scaled
        assertEquals(68, banner(500, 800)[1]);  // 433-526
        assertEquals(90, banner(1000, 800)[1]); // capped at 90
        assertEquals(60, banner(700, 400)[1]);  // capped at 15% of the height
        assertEquals(50, banner(300, 800)[1]);  // floor of 50 (300/320*50 = 47)
        assertEquals(50, banner(700, 300)[1]);  // the floor wins over the 15% cap (45)
    }

    @Test
    public void showInterstitialEveryFreqPlusOneCalls() {
        Activity activity = plain();
        AdConfigHolder.selectMainAds = "ADMOB";
        AdConfigHolder.mainAdsInterstitial = "interstitial-unit";
        AdConfigHolder.loadInterstitial(activity, AdConfigHolder.mainAdsInterstitial, "k", "k", "k", "k", "k");
        idle();
        Object first = AdConfigHolder.interstitialAd;
        // With a frequency of 2, the first two calls only count up.
        AdHelper.showInterstitial(activity, 2);
        AdHelper.showInterstitial(activity, 2);
        assertEquals(2, AdConfigHolder.clicksSinceInterstitial);
        assertSame(first, AdConfigHolder.interstitialAd);
        // Nothing has been shown yet, so no show or impression lines have been logged.
        assertTrue(ShadowLog.getLogsForTag("ContentValues").isEmpty());
        // The third call, with the count at 2, shows the ad and resets the counter. Ads are
        // therefore shown every freq + 1 calls.
        AdHelper.showInterstitial(activity, 2);
        assertEquals(0, AdConfigHolder.clicksSinceInterstitial);
        assertNull(AdConfigHolder.interstitialAd); // dismissed at once
        assertEquals(2, ShadowLog.getLogsForTag("ContentValues").size()); // shown, impression
        idle();
        // Idling lets the reload finish, which produces a new ad object.
        assertTrue(AdConfigHolder.interstitialAd instanceof InterstitialAdImpl && AdConfigHolder.interstitialAd != first);
    }

    @Test
    public void interstitialCounterWithoutAdOrUnit() {
        Activity activity = plain();
        AdConfigHolder.selectMainAds = "ADMOB";
        // No ad loaded: the call at the threshold still resets and loads; an empty unit loads none.
        AdConfigHolder.clicksSinceInterstitial = 5;
        // The count of 5 is already past a frequency of 0.
        AdHelper.showInterstitial(activity, 0);
        assertEquals(0, AdConfigHolder.clicksSinceInterstitial);
        idle();
        // The unit is still empty, so the reload that follows a show never produces an ad.
        assertNull(AdConfigHolder.interstitialAd);
        // freq 0 shows on every call.
        AdConfigHolder.mainAdsInterstitial = "interstitial-unit";
        AdConfigHolder.loadInterstitial(activity, AdConfigHolder.mainAdsInterstitial, "k", "k", "k", "k", "k");
        idle();
        AdHelper.showInterstitial(activity, 0);
        idle();
        AdHelper.showInterstitial(activity, 0);
        // Two shows log two lines each: one when the ad is shown and one for the impression.
        assertEquals(4, ShadowLog.getLogsForTag("ContentValues").size());
    }
}
