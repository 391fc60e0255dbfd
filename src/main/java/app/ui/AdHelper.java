/*
 * Holds static ad state and three ad entry points. initializeAds sets consent parameters, queues a
 * consent task and starts the ads SDK at most once. loadBanner builds a keyword request and an
 * adaptive-sized banner. showInterstitial shows a preloaded interstitial every few calls and then
 * reloads it. Both loaders act only when AdConfigHolder.selectMainAds equals "ADMOB". A static
 * initializer splits an embedded string into firstPart and secondPart when the class loads.
 */
package app.ui;

import com.google.android.gms.internal.ads.AdListenerWrapper;
import mobileads.AdsInstance;
import com.google.android.gms.internal.ads.AdsService;

import F0.ActivityProvider;

import com.google.android.gms.internal.ads.Logger;

import O.Callback;

import com.google.android.gms.internal.consent_sdk.AdsTask;

import app.ads.AdCallbackAdapter;
import app.ads.AppOpenAdState;
import app.ads.ImpressionLoggingCallback;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.ump.ConsentRequestParameters;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import codec.KeyBytes;

import app.provider.AdsClient;
import app.provider.AdsConfig;

import lists.StringList;

import mobileads.AdRequest;
import mobileads.AdSize;
import mobileads.AdView;

public abstract class AdHelper {

    public static String appVersion = "1";

    public static String session;

    /**
     * Set once in the static initializer, and null if extracting it throws.
     */
    public static final String firstPart;

    /**
     * Null when the marker is absent: the split then returns one element, and reading index 1
     * throws inside the try.
     */
    public static final String secondPart;

    // Splits the embedded value at its marker into two parts.
    static {
        byte[] keyData = KeyBytes.DATA;
        String second = null;
        String first;
        try {
            // The marker is replaced by a single space and the string is split with a limit of 2,
            // so piece 0 is the text before the first space.
            String part = "s7wes5l9rxqbPjmx5TWTTHCLZcPwPU+9nURccKLQd58a4m32VScm00fN9mINnL3Ddk3f9U34JRCZOyiUo2gTYg==QoH0HnOnLWG1v1wVGjue/fjeOP3rF6Mc6NLu1bp1/Oc="
                    .replace("dk3f9U34JRCZOyiUo2gTYg==", " ").split(" ", 2)[0];
            first = new String(part);
        } catch (Exception e) {
            e.printStackTrace();
            first = null;
        }
        firstPart = first;

        // A separate try means a failure here leaves firstPart as it was already set.
        try {
            String part = "s7wes5l9rxqbPjmx5TWTTHCLZcPwPU+9nURccKLQd58a4m32VScm00fN9mINnL3Ddk3f9U34JRCZOyiUo2gTYg==QoH0HnOnLWG1v1wVGjue/fjeOP3rF6Mc6NLu1bp1/Oc="
                    .replace("dk3f9U34JRCZOyiUo2gTYg==", " ").split(" ", 2)[1];
            second = new String(part);
        } catch (Exception e) {
            e.printStackTrace();
        }
        secondPart = second;
    }

    /**
     * Stores fresh request params and config in AppOpenAdState and queues an AdsTask on the
     * client's executor. The SDK is initialized only by the caller that flips
     * isMobileAdsInitializeCalled from false.
     */
    public static void initializeAds(Activity activity) {
        ConsentRequestParameters requestBuilder = new ConsentRequestParameters(5);
        requestBuilder.tagForUnderAgeOfConsent = false;
        // The configured builder is passed to a second constructor, and the result is stored in
        // AppOpenAdState; the task below reads it back from there.
        AppOpenAdState.consentRequestParameters = new ConsentRequestParameters(requestBuilder);
        AdsConfig consentInformation = AdsClient.getInstance(activity).result.get();
        AppOpenAdState.consentInformation = consentInformation;
        ConsentRequestParameters requestParams = AppOpenAdState.consentRequestParameters;
        ActivityProvider provider = new ActivityProvider(activity);
        Callback callback = new Callback(0);
        // updateRequested is written only while holding consentInformation.lock.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        AdsClient client = consentInformation.client;
        AdsTask task = new AdsTask(client, activity, requestParams, provider, callback, 4, false);
        client.executor.execute(task);
        // canRequestAds is checked on the config just stored above. getAndSet(true) lets just one
        // caller through while isMobileAdsInitializeCalled stays true.
        if (AppOpenAdState.consentInformation.canRequestAds() && !AppOpenAdState.isMobileAdsInitializeCalled.getAndSet(true)) {
            AdsInstance.getInstance().initialize(activity, null);
        }
    }

    /**
     * Each call creates a new AdView, stores it in StaticHolder.splashBanner and adds it to
     * layout.
     */
    public static void loadBanner(Activity activity, RelativeLayout layout) {
        // Kept as a fallback for reading resources when the application context is null.
        Context context = activity;
        String adType = com.bumptech.glide.AdConfigHolder.selectMainAds;
        if (adType.equals("ADMOB")) {
            String adUnitId = com.bumptech.glide.AdConfigHolder.mainAdsBanner;
            String firstKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword1;
            String secondKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword2;
            String thirdKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword3;
            String fourthKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword4;
            String fifthKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword5;
            // The five keywords are added in order, and the list becomes the ad request.
            StringList requestBuilder = new StringList(8);
            requestBuilder.add(firstKeyword);
            requestBuilder.add(secondKeyword);
            requestBuilder.add(thirdKeyword);
            requestBuilder.add(fourthKeyword);
            requestBuilder.add(fifthKeyword);
            AdRequest adRequest = new AdRequest(requestBuilder);
            (com.bumptech.glide.StaticHolder.splashBanner = new AdView(activity)).setAdUnitId(adUnitId);
            layout.addView(com.bumptech.glide.StaticHolder.splashBanner);

            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            // Screen width in dp, truncated: 1080 px at density 2.625 gives 411.
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

            AdSize bannerSize = AdSize.BANNER;
            Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : context)
                    .getResources();
            DisplayMetrics displayMetrics;
            int screenHeight;
            // Screen height in dp, rounded; it becomes -1 when resources, metrics or configuration
            // are unavailable.
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                screenHeight = -1;
            }

            AdSize adSize;
            if (screenHeight == -1) {
                // An unknown height gives AdSize.INVALID, which still gets the adaptive flag
                // below.
                adSize = AdSize.INVALID;
            } else {
                // The height cap is 15% of the screen height and never more than 90: a height of
                // 780 dp gives round(117) = 117, capped to 90.
                int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                float ratio;
                float baseHeight;
                int height;
                // Width bands: above 655 scales 728x90; 633 to 655 is fixed at 81; 527 to 632
                // scales 468x60; 433 to 526 is fixed at 68; anything smaller scales 320x50. For
                // 411 dp, 411 / 320 × 50 = 64.2, which rounds to 64.
                if (adWidth > 655) {
                    ratio = adWidth / 728.0F;
                    baseHeight = 90.0F;
                    height = Math.round(ratio * baseHeight);
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    ratio = adWidth / 468.0F;
                    baseHeight = 60.0F;
                    height = Math.round(ratio * baseHeight);
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    ratio = adWidth / 320.0F;
                    baseHeight = 50.0F;
                    height = Math.round(ratio * baseHeight);
                }
                // The cap is applied first and the floor of 50 second, so the floor wins. A 64
                // with a cap of 90 stays 64; a 300 dp screen gives a cap of 45, which still yields
                // 50.
                int finalHeight = Math.max(Math.min(height, maxHeight), 50);
                adSize = new AdSize(adWidth, finalHeight);
            }
            adSize.adaptive = true;

            com.bumptech.glide.StaticHolder.splashBanner.setAdSize(adSize);
            com.bumptech.glide.StaticHolder.splashBanner.loadAd(adRequest);
            // The listener is attached after loadAd has already been called.
            com.bumptech.glide.StaticHolder.splashBanner.setAdListener(new AdCallbackAdapter(0));
        }
    }

    /**
     * AdConfigHolder.clicksSinceInterstitial counts calls since the last show. With freq 3, calls
     * 1–3 raise it to 3 and call 4 shows, so an ad appears every freq+1 calls; freq 0 means every call.
     */
    public static void showInterstitial(Activity activity, int freq) {
        String adType = com.bumptech.glide.AdConfigHolder.selectMainAds;
        if (adType.equals("ADMOB")) {
            String adUnitId = com.bumptech.glide.AdConfigHolder.mainAdsInterstitial;
            String firstKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword1;
            String secondKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword2;
            String thirdKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword3;
            String fourthKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword4;
            String fifthKeyword = com.bumptech.glide.AdConfigHolder.highPayingKeyword5;
            int clickCount = com.bumptech.glide.AdConfigHolder.clicksSinceInterstitial;
            if (clickCount >= freq) {
                InterstitialAd ad = com.bumptech.glide.AdConfigHolder.interstitialAd;
                // With no loaded ad nothing is shown, but the reload and the counter reset below
                // still happen.
                if (ad != null) {
                    ImpressionLoggingCallback contentCallback = new ImpressionLoggingCallback();
                    // The content callback is set through the implementation's remote service only
                    // when that service is present.
                    InterstitialAdImpl adImpl = (InterstitialAdImpl) ad;
                    try {
                        AdsService service = adImpl.service;
                        if (service != null) {
                            service.setContentCallback(new AdListenerWrapper(contentCallback));
                        }
                    } catch (RemoteException e) {
                        // A remote failure is only logged; the ad is still shown.
                        Logger.error("#007 Could not call remote method.", e);
                    }
                    com.bumptech.glide.AdConfigHolder.interstitialAd.show(activity);
                }
                // A new interstitial is requested each time the threshold is reached, whether or
                // not one was shown.
                com.bumptech.glide.AdConfigHolder.loadInterstitial(activity, adUnitId, firstKeyword, secondKeyword, thirdKeyword, fourthKeyword, fifthKeyword);
                com.bumptech.glide.AdConfigHolder.clicksSinceInterstitial = 0;
            } else {
                clickCount++;
                com.bumptech.glide.AdConfigHolder.clicksSinceInterstitial = clickCount;
            }
        }
    }
}
