// Stand-in for AndroidX CallbackToFutureAdapter.SafeFuture: the future handed out, backed by its delegate.
package t;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.FutureResult;

public final class FutureHolder implements FutureResult {
    public final FutureImpl delegate;

    public FutureHolder(FutureImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Forwards the cancel and nothing more, unlike AndroidX's SafeFuture, which also fires the
        // completer's cancellation listeners when the cancel succeeds.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
