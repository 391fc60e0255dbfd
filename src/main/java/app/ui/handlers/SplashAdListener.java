/*
 * Acts as SplashActivity's listener for config, ad-load, ad-error and dismiss callbacks, with mode
 * recording which loader created it. onConfigLoaded parses the remote JSON config, copies its
 * fields into the static AdConfigHolder and starts the chosen main network's open ad with a new
 * listener whose mode matches that network. onDismiss and onAdError then continue to the loading
 * thread. Each path here either calls startLoadingThread directly or hands that step to a new
 * listener.
 */
package app.ui.handlers;

import adload.AdErrorListener;
import adload.LoadError;
import adload.LoadListener;

import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.AdapterStatusLogger;
import app.ads.ConfigListener;
import app.ads.FullScreenDismissListener;
import app.ui.AdHelper;

import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.PropsOpenAds;
import com.bumptech.glide.AdConfigHolder;
import com.galtevio.skindelyna.R;
import com.galtevio.skindelyna.SplashActivity;

import mobileads.AdsInstance;

import openads.OpenAdLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SplashAdListener implements AdErrorListener, LoadListener, FullScreenDismissListener, ConfigListener {
    public final int mode;
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public void onDismiss() {
        // Every mode, including the default, calls startLoadingThread, so dismissing any open ad
        // resumes the splash sequence the same way.
        switch (this.mode) {
            case 0:
            case 1:
                this.activity.startLoadingThread();
                return;
            case 2:
            default:
                this.activity.startLoadingThread();
                return;
            case 3:
                this.activity.startLoadingThread();
                return;
        }
    }

    @Override
    public void onConfigLoaded(String str) {
        SplashActivity splashActivity = this.activity;
        try {
            // The config must be an object holding an "Ads" array. Each element overwrites the
            // same static AdConfigHolder fields, so with two elements the second element's values
            // win, and network start-up and the banner load run once per element.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("Ads");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // getString and getInt throw JSONException for a missing key, which abandons the
                // rest of the loop and jumps to the fallback in the catch.
                AdConfigHolder.statusApp = jSONObject.getString("status_app");
                AdConfigHolder.linkRedirect = jSONObject.getString("link_redirect");
                AdConfigHolder.selectMainAds = jSONObject.getString("select_main_ads");
                AdConfigHolder.selectBackupAds = jSONObject.getString("select_backup_ads");
                AdConfigHolder.mainAdsBanner = jSONObject.getString("main_ads_banner");
                AdConfigHolder.mainAdsInterstitial = jSONObject.getString("main_ads_intertitial");
                AdConfigHolder.mainAdsRewards = jSONObject.getString("main_ads_rewards");
                AdConfigHolder.mainAdsNatives = jSONObject.getString("main_ads_natives");
                // These values are discarded, but reading them still makes each key mandatory,
                // since a missing one throws.
                jSONObject.getString("backup_ads_banner");
                jSONObject.getString("backup_ads_intertitial");
                jSONObject.getString("backup_ads_natives");
                jSONObject.getString("backup_ads_rewards");
                AdConfigHolder.openAdsAdmob = jSONObject.getString("open_ads_admob");
                jSONObject.getString("open_ads_alien");
                AdConfigHolder.openAdsMax = jSONObject.getString("open_ads_max");
                jSONObject.getString("initialize_sdk");
                AdConfigHolder.onOffNativeListview = jSONObject.getString("on_off_native_listview");
                jSONObject.getString("initialize_sdk_backup_ads");
                AdConfigHolder.intervalInterstitial = jSONObject.getInt("interval_intertitial");
                AdConfigHolder.highPayingKeyword1 = jSONObject.getString("high_paying_keyword_1");
                AdConfigHolder.highPayingKeyword2 = jSONObject.getString("high_paying_keyword_2");
                AdConfigHolder.highPayingKeyword3 = jSONObject.getString("high_paying_keyword_3");
                AdConfigHolder.highPayingKeyword4 = jSONObject.getString("high_paying_keyword_4");
                AdConfigHolder.highPayingKeyword5 = jSONObject.getString("high_paying_keyword_5");
                // Network names are compared with equals, so a match must be exact and
                // case-sensitive.
                if (AdConfigHolder.selectMainAds.equals("ADMOB")) {
                    // Only the first network gets its SDK initialized here, with an
                    // AdapterStatusLogger of mode 0.
                    AdsInstance.getInstance().initialize(splashActivity, new AdapterStatusLogger(0));
                }
                if (AdConfigHolder.selectMainAds.equals("ADMOB")) {
                    try {
                        AlienOpenAds.unitId = AdConfigHolder.openAdsAdmob;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The new listener's mode records which network's open ad it serves; its
                    // onDismiss continues to the loading thread.
                    android.support.v4.media.session.SplashAppOpenAd.showAdIfAvailable(splashActivity, new SplashAdListener(splashActivity, 2));
                } else if (AdConfigHolder.selectMainAds.equals("APPLOVIN-M")) {
                    try {
                        AlienOpenAds.unitId = AdConfigHolder.openAdsMax;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    android.support.v4.media.session.SplashAppOpenAd.showAdIfAvailable(splashActivity, new SplashAdListener(splashActivity, 3));
                } else if (AdConfigHolder.selectMainAds.equals("WORTISE")) {
                    PropsOpenAds.network = AdConfigHolder.selectMainAds;
                    try {
                        PropsOpenAds.unitId = "";
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    OpenAdLoader.loadWortise(splashActivity, new SplashAdListener(splashActivity, 4));
                } else {
                    // An unrecognized main network skips the open ad entirely.
                    splashActivity.startLoadingThread();
                }
                // The top banner is requested in every branch, after the open ad request.
                AdHelper.loadBanner(splashActivity, (RelativeLayout) splashActivity.findViewById(R.id.ads_top));
            }
        } catch (JSONException e3) {
            splashActivity.startLoadingThread();
            AdHelper.loadBanner(splashActivity, (RelativeLayout) splashActivity.findViewById(R.id.ads_top));
            e3.printStackTrace();
        }
    }

    @Override
    public void onAdError(LoadError loadError) {
        SplashActivity splashActivity = this.activity;
        splashActivity.startLoadingThread();
        AdHelper.loadBanner(splashActivity, (RelativeLayout) splashActivity.findViewById(R.id.ads_top));
        // Unlike a config error, an ad load error also shows a short toast with the error's text.
        Toast.makeText(splashActivity, "Error" + loadError.toString(), 0).show();
    }
}
