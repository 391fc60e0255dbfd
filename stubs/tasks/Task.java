// Stand-in for Play Core's Task: a result or an exception set once, handed to queued listeners.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class Task {
    public final Queue<CompleteListener> listenerQueue = new ConcurrentLinkedQueue<>();
    private volatile boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        // A second setResult or setException overwrites the first and runs new listeners again,
        // unlike Play Core, which throws once the task is complete.
        result = value;
        complete = true;
        flushListeners();
    }

    public void setException(Exception e) {
        exception = e;
        complete = true;
        flushListeners();
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }

    /** Hands this task, once finished, to each queued listener, each one once. */
    public void flushListeners() {
        if (!complete) {
            return;
        }
        CompleteListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }

    public Task addListener(CompleteListener listener) {
        return queue(task -> TaskExecutors.mainThread.execute(() -> listener.onComplete(task)));
    }

    public Task addExecutorListener(Executor executor, FailureListener listener) {
        return queue(task -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    public Task addSuccessListener(Executor executor, TaskListener listener) {
        return queue(new ExecutorTaskListener(executor, listener));
    }

    public Task addFailureListener(FailureListener listener) {
        return addExecutorListener(TaskExecutors.mainThread, listener);
    }

    private Task queue(CompleteListener entry) {
        listenerQueue.add(entry);
        flushListeners();
        return this;
    }
}
