// Stand-in for the ads SDK's base binder proxy: holds the remote binder and its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class L5 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public L5(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
