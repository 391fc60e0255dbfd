// Stand-in for Play Core's success-listener entry: runs onSuccess of a finished, successful task on its executor.
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements CompleteListener {
    public final Executor executor;
    public final TaskListener listener;

    public ExecutorTaskListener(Executor executor, TaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            executor.execute(() -> listener.onSuccess(task.getResult()));
        }
    }
}
