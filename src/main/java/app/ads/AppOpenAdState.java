/*
 * Static state shared by the app-open ad code: consent data that must be set before
 * AppOpenAdHelper reads it, and a once-only initialization flag.
 */
package app.ads;

import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicBoolean;

import app.provider.AdsConfig;

public abstract class AppOpenAdState {
    public static AdsConfig consentInformation;

    public static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    public static ConsentRequestParameters consentRequestParameters;
}
