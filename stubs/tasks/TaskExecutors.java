// Stand-in for Play Core's TaskExecutors: mainThread posts work to the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors implements Executor {
    public static final TaskExecutors mainThread = new TaskExecutors();

    @Override
    public void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
