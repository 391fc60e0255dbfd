// Stand-in for Guava's ListenableFuture: a Future that runs listeners when it completes.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FutureResult extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
