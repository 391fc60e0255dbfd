// Stand-in for Google's UMP ConsentRequestParameters and its builder: m tags the user under the age of consent.
package com.google.android.gms.internal.ads;

public final class w0_2 {
    public boolean m;

    public w0_2(int kind) {
    }

    public w0_2(w0_2 builder) {
        m = builder.m;
    }
}
