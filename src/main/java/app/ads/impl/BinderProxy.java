/*
 * Typed as an AppUpdateCallback; forwards its binder, string and int arguments unchanged to
 * BaseProxy.
 */
package app.ads.impl;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class BinderProxy extends BaseProxy implements AppUpdateCallback {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
