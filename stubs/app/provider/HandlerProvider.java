// Stand-in for the UMP consent SDK's provider of its response handler.
package app.provider;

import com.google.android.gms.internal.ads.oH;

public final class HandlerProvider implements Provider {
    @Override
    public oH get() {
        return new oH(null, null, 0, false);
    }
}
