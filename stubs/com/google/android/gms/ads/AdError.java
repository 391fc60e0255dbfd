// Stand-in for the Google Mobile Ads SDK's AdError (also the consent stand-in's form error): its message.
package com.google.android.gms.ads;

public final class AdError {
    private final String message;

    /**
     * Message only; the SDK's AdError also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
