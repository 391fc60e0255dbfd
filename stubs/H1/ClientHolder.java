// Stand-in for the Google Mobile Ads SDK's client holder: its helper.
package H1;

import com.google.android.gms.internal.ads.vv;

public final class ClientHolder {
    public static final vv helper = new vv();
}
