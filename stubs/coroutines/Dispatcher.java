// Stand-in for kotlinx.coroutines CoroutineDispatcher: where a job's work runs.
package coroutines;

public abstract class Dispatcher {
    /**
     * Takes only the work, unlike kotlinx.coroutines' dispatch, which also takes a coroutine
     * context.
     */
    public abstract void dispatch(Runnable work);
}
