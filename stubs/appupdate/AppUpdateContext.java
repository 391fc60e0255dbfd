// Stand-in for Play Core's app-update module: the context the update manager is built from.
package appupdate;

import android.content.Context;

public final class AppUpdateContext {
    public final Context context;
    public final int mode;

    public AppUpdateContext(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
