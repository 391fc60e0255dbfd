/*
 * Covers how StaticHolder.asListenableFuture and ResumeHandler pass a job's outcome to the future:
 * a value, a null value, an exception as the cause of an ExecutionException, and cancellation. It
 * runs as plain JUnit with no Android runtime.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import E3.JobControl;

import com.bumptech.glide.StaticHolder;

import futures.FutureResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import t.FutureOwner;

public class ResumeHandlerTest {
    static Object get(FutureResult future) throws Exception {
        // Waits at most one second, so a future that never settles fails the test with a timeout
        // instead of hanging.
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void completedJobSetsItsValueAndNullIsStoredAsNullValue() throws Exception {
        JobControl job = new JobControl();
        FutureResult future = StaticHolder.asListenableFuture(job);
        job.complete("topics");
        assertEquals("topics", get(future));
        JobControl empty = new JobControl();
        FutureResult nothing = StaticHolder.asListenableFuture(empty);
        empty.complete(null);
        // A null result still marks the future as done, and it reads back as null.
        assertTrue(nothing.isDone());
        assertNull(get(nothing));
    }

    @Test
    public void failedJobFailsTheFutureAndCancelledJobCancelsIt() throws Exception {
        JobControl job = new JobControl();
        FutureResult future = StaticHolder.asListenableFuture(job);
        RuntimeException boom = new RuntimeException("boom");
        job.completeExceptionally(boom);
        try {
            get(future);
            fail();
        } catch (ExecutionException e) {
            // The job's exception arrives as the direct cause, the same object and not wrapped
            // again.
            assertSame(boom, e.getCause());
        }
        JobControl cancelled = new JobControl();
        FutureResult stopped = StaticHolder.asListenableFuture(cancelled);
        cancelled.cancel();
        assertTrue(stopped.isCancelled());
    }

    @Test(expected = IllegalStateException.class)
    public void rejectsAJobThatHasNotCompleted() {
        // Invoking the handler directly on a job that has not finished must throw.
        new ResumeHandler(new FutureOwner(), new JobControl()).invoke(null);
    }
}
