/*
 * Drives the splash screen under Robolectric and checks what a loaded ad config does to it. Each
 * test starts from cleared static ad state and a splash whose launch has already run. It then
 * feeds a config in one of two ways: through a ConfigFetcher against a local DataServer, or
 * straight into SplashAdListener.onConfigLoaded with text edited from stubs/server/config.json.
 * The assertions read the static holders that parsing fills, then move the main looper clock on 7
 * s. That shows whether MainActivity is started, the splash finishes and a banner sits in ads_top.
 */
package com.galtevio.skindelyna;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.SplashAppOpenAd;
import android.view.View;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.SplashAdListener;
import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.PropsOpenAds;
import com.bumptech.glide.StaticHolder;
import com.bumptech.glide.AdConfigHolder;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import mobileads.AdsInstance;
import network.ConfigFetcher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.DataServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The splash under test; its create, start and resume have already run, so anything it shows
     * on launch, such as the package-name dialog, exists when a test body begins.
     */
    SplashActivity splash;

    /**
     * Static fields keep whatever an earlier test wrote, so every public String of AdConfigHolder
     * becomes "" and the open-ad, banner and ads-status fields are cleared before the activity is
     * built; building it first would let its launch see stale values.
     */
    @Before
    public void reset() throws Exception {
        for (Field f : AdConfigHolder.class.getFields()) {
            // getFields lists only public fields, and the null target makes this a static-field
            // write; fields of other types are handled by the lines below.
            if (f.getType() == String.class) f.set(null, "");
        }
        AdConfigHolder.intervalInterstitial = 0;
        SplashAppOpenAd.appOpenAd = null;
        SplashAppOpenAd.isLoadingAd = SplashAppOpenAd.isShowingAd = false;
        AlienOpenAds.unitId = PropsOpenAds.network = "";
        StaticHolder.splashBanner = null;
        AdsInstance.getInstance().status = null;
        // setup runs create, start and resume and makes the activity visible, so the splash's
        // launch work is done before the test body starts.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Polls up to 250 times with a 20 ms sleep (about 5 s), running the main looper each turn so
     * results posted to it get delivered; if the condition is still false, the assertTrue fails
     * the test instead of hanging.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the config relative to the working directory and swaps every occurrence of from with
     * to as plain text, e.g. "ADMOB" in quotes to "WORTISE" makes WORTISE the main network; text
     * that is not found leaves the file unchanged.
     */
    static String config(String from, String to) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/config.json"))).replace(from, to);
    }

    /** The 7 s SplashTimer ran: MainActivity opened, the splash finishing; ADMOB's banner in ads_top. */
    void assertMainOpens(boolean banner) {
        // Nothing may be started before the timer fires, which proves the move to MainActivity
        // comes from the delay and not from config handling.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The main looper is paused, so idleFor moves its clock on 7 s and runs the delayed tasks
        // falling due, the timer among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With banner true, the banner view's parent must be ads_top; with false, splashBanner
        // must be null or have no parent, since both sides then come out null.
        assertSame(banner ? splash.findViewById(R.id.ads_top) : null, StaticHolder.splashBanner == null ? null : ((View) StaticHolder.splashBanner).getParent());
    }

    @Test
    public void startRefusesWithInvalidPackageName() {
        // The test does nothing first: the dialog was raised by the launch in reset.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("Invalid package name", shadow.getTitle().toString());
        assertEquals(splash.getString(R.string.Warn), shadow.getMessage().toString());
        assertFalse(splash.isFinishing());
        // The positive button must finish the splash without starting any activity, as the last
        // assertion checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void configFromServerFillsHolderAndStartsAdmob() throws Exception {
        DataServer server = DataServer.start(0);
        try {
            // Enqueued on the app's request queue with SplashAdListener modes 0 and 1; the answer
            // arrives asynchronously, hence waitFor below.
            AdConfigHolder.getRequestQueue(splash).add(new ConfigFetcher(server.base() + "/config.json",
                    new SplashAdListener(splash, 0), new SplashAdListener(splash, 1)));
            // highPayingKeyword5 becoming non-empty is the signal to stop waiting; the array check
            // below then covers the other fields.
            waitFor(() -> !AdConfigHolder.highPayingKeyword5.isEmpty());
        } finally {
            // Stopped in finally so that a timeout still frees the server.
            server.stop();
        }
        String[] expected = {"ADMOB", "NONE", "interstitial-unit-1", "banner-unit-1", "rewarded-unit-1",
                "native-unit-1", "0", "open-unit-1", "open-unit-max", "games", "skins", "blocks", "craft",
                "mods", "0", server.base() + "/moved"};
        String[] read = {AdConfigHolder.selectMainAds, AdConfigHolder.selectBackupAds, AdConfigHolder.mainAdsInterstitial, AdConfigHolder.mainAdsBanner, AdConfigHolder.mainAdsRewards, AdConfigHolder.mainAdsNatives, AdConfigHolder.onOffNativeListview, AdConfigHolder.openAdsAdmob, AdConfigHolder.openAdsMax, AdConfigHolder.highPayingKeyword1, AdConfigHolder.highPayingKeyword2,
                AdConfigHolder.highPayingKeyword3, AdConfigHolder.highPayingKeyword4, AdConfigHolder.highPayingKeyword5, AdConfigHolder.statusApp, AdConfigHolder.linkRedirect};
        // Each expected entry lines up with the field at the same index in read, so a new field
        // must be added to both arrays at the same place.
        assertArrayEquals(expected, read);
        assertEquals(2, AdConfigHolder.intervalInterstitial);
        assertNotNull(AdsInstance.getInstance().status);
        assertEquals("open-unit-1", AlienOpenAds.unitId);
        assertNotNull(SplashAppOpenAd.appOpenAd); // none was loaded: the app went on and one loaded for later
        assertMainOpens(true);
    }

    @Test
    public void wortiseRunsItsOpenAdThenTheTimer() throws Exception {
        // Only the quoted ADMOB value changes; the rest of the config stays as in the file.
        new SplashAdListener(splash, 0).onConfigLoaded(config("\"ADMOB\"", "\"WORTISE\""));
        assertEquals("WORTISE", PropsOpenAds.network);
        // No AdMob open ad is loading, so the open ad goes through the Wortise path alone.
        assertFalse(SplashAppOpenAd.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle(); // the Wortise load fails (no unit) and dismisses
        assertMainOpens(false);
    }

    @Test
    public void otherNetworkStartsTimerAtOnce() throws Exception {
        // The file already has NONE as the backup network, so after this replace main and backup
        // are both NONE.
        new SplashAdListener(splash, 0).onConfigLoaded(config("\"ADMOB\"", "\"NONE\""));
        // network keeps the "" written by reset, so no open-ad network was chosen.
        assertEquals("", PropsOpenAds.network);
        assertFalse(SplashAppOpenAd.isLoadingAd);
        assertMainOpens(false);
    }

    @Test
    public void missingKeyKeepsFieldsReadBefore() throws Exception {
        // Renaming the key removes main_ads_rewards; the field read before it keeps its value,
        // while mainAdsRewards and the open-ad unit stay at reset's "", yet the banner and timer
        // still run.
        new SplashAdListener(splash, 0).onConfigLoaded(config("\"main_ads_rewards\"", "\"x\""));
        assertEquals("interstitial-unit-1", AdConfigHolder.mainAdsInterstitial);
        assertEquals("", AdConfigHolder.mainAdsRewards);
        assertEquals("", AlienOpenAds.unitId);
        assertMainOpens(true);
    }

    @Test
    public void nonNumericIntervalStopsParsing() throws Exception {
        // A string where a number is expected: onOffNativeListview, read before the interval, is
        // kept, intervalInterstitial stays at reset's 0, and keyword1, read later, stays empty.
        new SplashAdListener(splash, 0).onConfigLoaded(config("\"interval_intertitial\": 2", "\"interval_intertitial\": \"two\""));
        assertEquals("0", AdConfigHolder.onOffNativeListview);
        assertEquals(0, AdConfigHolder.intervalInterstitial);
        assertEquals("", AdConfigHolder.highPayingKeyword1);
        assertMainOpens(true);
    }

    @Test
    public void unreachableConfigToastsAndStartsTimer() throws Exception {
        // Starting and then stopping a server gives a URL with nothing listening, so the request
        // fails.
        DataServer server = DataServer.start(0);
        String url = server.base() + "/config.json";
        server.stop();
        AdConfigHolder.getRequestQueue(splash).add(new ConfigFetcher(url, new SplashAdListener(splash, 0), new SplashAdListener(splash, 1)));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // Even after the error, the 7 s timer starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noNetworkDialogButtonsOpenMain() {
        // Modes 0 and 1 must both open MainActivity; each round builds a new splash because the
        // click finishes the one before.
        for (int mode = 0; mode < 2; mode++) {
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            new DialogClickListener(s, mode).onClick(null, 0);
            assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
            assertTrue(s.isFinishing());
        }
    }

    @Test
    public void mainRedirectsWhenStatusAppIsOne() throws Exception {
        // The edited status_app lands in the static holder, which the MainActivity built next
        // reads; linkRedirect comes unchanged from the file.
        new SplashAdListener(splash, 0).onConfigLoaded(config("\"status_app\": \"0\"", "\"status_app\": \"1\""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8080/moved", view.getDataString());
        assertTrue(main.isFinishing());
    }
}
