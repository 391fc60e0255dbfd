/*
 * Completes a held future from the outcome of a job, and serves as a one-argument completion
 * callback. A non-null cause cancels the future for a CancellationException and fails it with any
 * other Throwable. A null cause reads the job's final state and stores it as the future's value.
 * Each branch sets attemptedSetting before trying. Only a successful attempt clears the owner's
 * tag, future and cancellationFuture, so a later call finds no holder and does nothing.
 */
package app.jobs;

import E3.CompletedResult;
import E3.FailedResult;
import E3.JobControl;
import E3.JobHandle;
import E3.PendingResult;

import java.util.concurrent.CancellationException;

import l3.UnitResult;

import t.FutureHolder;
import t.FutureImpl;
import t.FutureOwner;
import t.FutureUtils;

import w3.Handler2;

import x3.ContinuationImpl;

public final class ResumeHandler extends ContinuationImpl implements Handler2 {
    public final FutureOwner state;
    public final JobHandle job;

    public ResumeHandler(FutureOwner state, JobControl job) {
        super(1);
        this.state = state;
        this.job = job;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        FutureOwner futureOwner = state;
        // A null cause means the job ended normally; a non-null cause means it was cancelled or
        // failed.
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                futureOwner.attemptedSetting = true;
                FutureHolder holder = futureOwner.future;
                // cancel(true) returns false when the future is already complete, and then the
                // owner's references are left as they are.
                if (holder != null && holder.delegate.cancel(true)) {
                    futureOwner.tag = null;
                    futureOwner.future = null;
                    futureOwner.cancellationFuture = null;
                }
            } else {
                futureOwner.attemptedSetting = true;
                FutureHolder holder = futureOwner.future;
                if (holder != null && holder.delegate.setException(throwable)) {
                    futureOwner.tag = null;
                    futureOwner.future = null;
                    futureOwner.cancellationFuture = null;
                }
            }
        } else {
            Object jobState = ((JobControl) job).getState();
            // The job's state may only be read after it has finished; a PendingResult here throws
            // IllegalStateException.
            if (!(jobState instanceof PendingResult)) {
                if (jobState instanceof FailedResult) {
                    // A FailedResult does not complete the future; its stored cause is rethrown
                    // unchecked to the caller of invoke.
                    throw sneakyThrow(((FailedResult) jobState).cause);
                }
                // A CompletedResult that wraps a non-null pending value is unwrapped to that
                // value; any other state is stored as it is.
                CompletedResult completedResult = jobState instanceof CompletedResult ? (CompletedResult) jobState : null;
                if (completedResult != null) {
                    PendingResult pending = completedResult.pending;
                    if (pending != null) {
                        jobState = pending;
                    }
                }
                futureOwner.attemptedSetting = true;
                FutureHolder holder = futureOwner.future;
                if (holder != null) {
                    FutureImpl futureImpl = holder.delegate;
                    // A null state is stored as FutureUtils.NULL_VALUE so it differs from the null
                    // that the compare-and-set treats as "not yet set".
                    Object result = jobState == null ? FutureUtils.NULL_VALUE : jobState;
                    // The compare-and-set from null succeeds only if no value was set before, so
                    // only the first completer runs complete() and clears the references.
                    if (FutureUtils.ATOMIC_HELPER.casValue(futureImpl, null, result)) {
                        FutureUtils.complete(futureImpl);
                        futureOwner.tag = null;
                        futureOwner.future = null;
                        futureOwner.cancellationFuture = null;
                    }
                }
            } else {
                throw new IllegalStateException("This job has not completed yet".toString());
            }
        }
        return UnitResult.INSTANCE;
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
        // compiler sees that branch end; the method never returns normally.
        throw (T) thrown;
    }
}
