// Stand-in for AndroidX concurrent AbstractResolvableFuture: a future set once by CAS on its value.
package t;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.FutureResult;

public class FutureImpl implements FutureResult {
    /** Null until set; then NULL_VALUE, the value, a Failure or a Cancellation. */
    volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * A null throwable is stored as given, unlike AndroidX, which rejects it with a
     * NullPointerException.
     */
    public final boolean setException(Throwable throwable) {
        return settle(new FutureUtils.Failure(throwable));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // A true mayInterruptIfRunning is only recorded in the Cancellation, unlike AndroidX,
        // which also calls interruptTask.
        return settle(new FutureUtils.Cancellation(mayInterruptIfRunning));
    }

    private boolean settle(Object newValue) {
        if (!FutureUtils.ATOMIC_HELPER.casValue(this, null, newValue)) return false;
        FutureUtils.complete(this);
        return true;
    }

    final void releaseWaitersAndRunListeners() {
        List<Runnable> toRun;
        synchronized (this) {
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) listener.run();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof FutureUtils.Cancellation;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) wait();
        }
        return report(value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (this) {
            // Waits once with no loop, unlike AndroidX, which keeps waiting until the deadline, so
            // an early wakeup here gives a TimeoutException before the time is up.
            if (value == null) unit.timedWait(this, timeout);
        }
        if (value == null) throw new TimeoutException();
        return report(value);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value instanceof FutureUtils.Cancellation) throw new CancellationException("Task was cancelled.");
        if (value instanceof FutureUtils.Failure) throw new ExecutionException(((FutureUtils.Failure) value).exception);
        return value == FutureUtils.NULL_VALUE ? null : value;
    }
}
