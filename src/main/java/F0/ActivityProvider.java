/*
 * Holds the activity it is given and, when the consent-info update succeeds, builds an
 * AppOpenAdHelper for that activity and asks it to show an ad.
 */
package F0;

import android.app.Activity;

import app.ads.AppOpenAdHelper;

/**
 * The consent-info update's success listener. No consent form is required, so it goes on with the
 * SDK's initialization.
 */
public final class ActivityProvider {
    public final Activity activity;

    public ActivityProvider(Activity activity) {
        this.activity = activity;
    }

    public void onConsentInfoUpdateSuccess() {
        new AppOpenAdHelper(activity).showAd();
    }
}
