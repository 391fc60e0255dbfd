// Stand-in for kotlinx.coroutines Dispatchers.Main: runs work on the main thread's looper.
package maindispatch;

import android.os.Handler;
import android.os.Looper;

import coroutines.Dispatcher;

public final class MainDispatcherHolder {
    public static final Dispatcher main = new Dispatcher() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void dispatch(Runnable work) {
            handler.post(work);
        }
    };
}
