package app.ads.impl;

import android.os.IBinder;

import com.google.android.gms.internal.ads.L5;

/**
 * Forwards all three constructor arguments unchanged to the superclass.
 */
public final class BinderProxy extends L5 implements AppUpdateCallback {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
