// Stand-in for AndroidX concurrent AbstractResolvableFuture's helpers: the value CAS, completion and value markers.
package t;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureUtils {
    /** Stored in place of a null result, because a null value means "not yet set". */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /** The stored value of a failed future. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** The stored value of a cancelled future. */
    public static final class Cancellation {
        public final boolean interrupted;

        Cancellation(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureImpl, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureImpl.class, Object.class, "value");

        public boolean casValue(FutureImpl future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the threads waiting in get() and runs the listeners, once the value is set. */
    public static void complete(FutureImpl future) {
        future.releaseWaitersAndRunListeners();
    }
}
