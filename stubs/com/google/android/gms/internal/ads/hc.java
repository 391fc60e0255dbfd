// Stand-in for the Google Mobile Ads SDK's AdError (also the consent stand-in's form error): p is its message.
package com.google.android.gms.internal.ads;

public final class hc {
    public final String p;

    public hc(String message) {
        p = message;
    }
}
