// Stand-in for the UMP consent SDK's ConsentInformation: consent status and whether ads may be requested.
package app.provider;

public final class AdsConfig {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    public final Object lock = new Object();
    public final AdsClient client;
    public boolean updateRequested;
    /** Written by the consent-info update while holding lock. */
    public int consentStatus = UNKNOWN;

    public AdsConfig(AdsClient client) {
        this.client = client;
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            // Only NOT_REQUIRED passes here; UMP also accepts OBTAINED consent.
            return consentStatus == NOT_REQUIRED;
        }
    }
}
