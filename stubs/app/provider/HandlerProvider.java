// Stand-in for the UMP consent SDK's provider of its response handler.
package app.provider;

import com.google.android.gms.internal.ads.ResponseHandler;

public final class HandlerProvider implements Provider {
    @Override
    public ResponseHandler get() {
        return new ResponseHandler(null, null, 0, false);
    }
}
