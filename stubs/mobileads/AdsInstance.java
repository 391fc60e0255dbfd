// Stand-in for the Google Mobile Ads SDK's MobileAds: initialization, done once, reporting its adapter.
package mobileads;

import adinit.AdapterState;
import adinit.InitStatus;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import app.ads.AdapterStatusLogger;
import java.util.HashMap;

public final class AdsInstance {
    private static final AdsInstance instance = new AdsInstance();

    /** Null until the first initialize. */
    public InitStatus status;

    public static AdsInstance getInstance() {
        return instance;
    }

    /** Initializes once; a non-null logger gets the status on the main thread. */
    public void initialize(Context context, AdapterStatusLogger logger) {
        synchronized (this) {
            if (status == null) {
                long start = SystemClock.elapsedRealtime();
                HashMap<String, AdapterState> adapters = new HashMap<>();
                // Lists only this class as a ready adapter with near-zero latency; the SDK reports
                // its own and each mediation adapter's state.
                adapters.put(AdsInstance.class.getName(), new AdapterState("Ready",
                        (int) (SystemClock.elapsedRealtime() - start)));
                status = new InitStatus(adapters);
            }
        }
        if (logger != null) {
            InitStatus done = status;
            new Handler(Looper.getMainLooper()).post(() -> logger.logAdapterStatuses(done));
        }
    }
}
