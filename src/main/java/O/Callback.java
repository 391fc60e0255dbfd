/*
 * Logs a failed consent-info update as a warning under the AdHelper tag, with the error's message
 * added to the text.
 */
package O;

import android.util.Log;

import com.google.android.gms.ads.AdError;

/**
 * The consent-info update's failure listener: logs the error.
 */
public final class Callback {
    public final int type;

    public Callback(int type) {
        this.type = type;
    }

    public void onConsentInfoUpdateFailure(AdError error) {
        Log.w("AdHelper", "Consent info update failed: " + error.getMessage());
    }
}
