// Stand-in for Google's UMP consent-info update task: with no consent server here, consent is not required.
package com.google.android.gms.internal.consent_sdk;

import F0.ActivityProvider;
import O.Callback;
import android.app.Activity;
import app.provider.AdsClient;
import app.provider.AdsConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.ump.ConsentRequestParameters;

public final class AdsTask implements Runnable {
    private final AdsClient client;
    private final ActivityProvider success;
    private final Callback failure;

    public AdsTask(AdsClient client, Activity activity, ConsentRequestParameters params, ActivityProvider success,
                   Callback failure, int kind, boolean debug) {
        this.client = client;
        this.success = success;
        this.failure = failure;
    }

    /** Runs on the client's executor; the listener is called on the main thread. */
    @Override
    public void run() {
        try {
            // The activity, params, kind and debug arguments are ignored, and the status is always
            // set to not required, whereas UMP asks Google's consent server.
            AdsConfig config = client.result.get();
            synchronized (config.lock) {
                config.consentStatus = AdsConfig.NOT_REQUIRED;
            }
            client.handler.post(success::onConsentInfoUpdateSuccess);
        } catch (RuntimeException e) {
            client.handler.post(() -> failure.onConsentInfoUpdateFailure(new AdError(e.toString())));
        }
    }
}
