/*
 * Abstract Binder base for the service side of RemoteInterface, with a transaction base of zero.
 */
package app.remote;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteInterface, IInterface {
    public static final int transactionBase = 0;
}
