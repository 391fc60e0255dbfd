// Stand-in for kotlinx.coroutines' CoroutineScope() and async builders.
package coroutines;

import E3.JobControl;
import w3.Handler2;

public final class ScopeBuilders {
    public static Scope scopeOf(Dispatcher dispatcher) {
        return new Scope(dispatcher);
    }

    /** Runs action(scope) on the scope's dispatcher as a job; its return value or throwable completes the job. */
    public static JobControl startAsync(Scope scope, Handler2 action) {
        JobControl job = new JobControl();
        scope.dispatcher.dispatch(() -> {
            Object value;
            try {
                value = action.invoke(scope);
            } catch (Throwable t) {
                // Only this job fails; in kotlinx.coroutines a failing async child also cancels
                // its scope's Job.
                job.completeExceptionally(t);
                return;
            }
            job.complete(value);
        });
        return job;
    }
}
