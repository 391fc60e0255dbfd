package app.ads;

import com.google.android.gms.internal.ads.w0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.provider.AdsConfig;

/**
 * Static state shared by the app-open helpers.
 */
public abstract class AppOpenAdState {
    public static AdsConfig appOpenAd;

    /**
     * Once-only guard read and set by AppOpenAdHelper.showAd.
     */
    public static final AtomicBoolean isLoading = new AtomicBoolean(false);
    public static w0_2 interstitialAd;
}
