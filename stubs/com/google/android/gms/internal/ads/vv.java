// Stand-in for the Google Mobile Ads SDK's client helper held in H1.ClientHolder.
package com.google.android.gms.internal.ads;

public final class vv {
}
