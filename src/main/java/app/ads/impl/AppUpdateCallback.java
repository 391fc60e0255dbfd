package app.ads.impl;

import android.os.IInterface;

/**
 * The remote interface BinderProxy stands for.
 */
public interface AppUpdateCallback extends IInterface {
}
