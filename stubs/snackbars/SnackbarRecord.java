// Stand-in for Material SnackbarManager.SnackbarRecord: a duration and the callback, held weakly.
package snackbars;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public int duration;
    public final WeakReference<SnackbarCallback> callback;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
