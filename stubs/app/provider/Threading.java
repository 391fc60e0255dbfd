// Stand-in for the UMP consent SDK's threads: the main-thread handler and the background dispatcher.
package app.provider;

import android.os.Handler;
import android.os.Looper;

public final class Threading {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Dispatcher dispatcher = new Dispatcher();
}
