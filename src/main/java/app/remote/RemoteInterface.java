package app.remote;

import android.os.IInterface;

/**
 * The remote interface that RemoteProxy calls and RemoteStub serves.
 */
public interface RemoteInterface extends IInterface {
}
