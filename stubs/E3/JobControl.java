// Stand-in for kotlinx.coroutines JobSupport/Deferred: a job's state and completion handlers.
package E3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import w3.Handler2;

public class JobControl implements JobHandle {
    private Object state = new PendingResult();

    /** A PendingResult while running; then the value (boxed in CompletedResult if it is a PendingResult) or a FailedResult. */
    public final synchronized Object getState() {
        return state;
    }

    /**
     * invokeOnCompletion returns nothing here, so an added handler cannot be removed; kotlinx's
     * returns a DisposableHandle for that.
     */
    @Override
    public final void invokeOnCompletion(Handler2 handler) {
        synchronized (this) {
            if (state instanceof PendingResult) {
                ((PendingResult) state).handlers.add(handler);
                return;
            }
        }
        handler.invoke(causeOf(getState()));
    }

    public final boolean complete(Object value) {
        return finish(value instanceof PendingResult ? new CompletedResult((PendingResult) value) : value);
    }

    public final boolean completeExceptionally(Throwable cause) {
        return finish(new FailedResult(cause));
    }

    public final boolean cancel() {
        return completeExceptionally(new CancellationException("Job was cancelled"));
    }

    private boolean finish(Object newState) {
        List<Handler2> handlers;
        synchronized (this) {
            if (!(state instanceof PendingResult)) return false;
            handlers = new ArrayList<>(((PendingResult) state).handlers);
            state = newState;
        }
        Throwable cause = causeOf(newState);
        for (Handler2 handler : handlers) handler.invoke(cause);
        return true;
    }

    private static Throwable causeOf(Object state) {
        return state instanceof FailedResult ? ((FailedResult) state).cause : null;
    }
}
