// Stand-in for kotlinx.coroutines' DefaultScheduler: runs work on a pool of daemon threads.
package scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import coroutines.Dispatcher;

public final class BackgroundDispatcher extends Dispatcher {
    /**
     * Unbounded pool; Dispatchers.Default caps threads at the CPU core count.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "background-dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void dispatch(Runnable work) {
        pool.execute(work);
    }
}
