// Stand-in for Play Core's service-connection listener: once a request's task finishes, drops its source from the service.
package review;

import binding.ReviewService;

import tasks.CompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class ReviewRunnable implements CompleteListener {
    public final ReviewService service;
    public final TaskCompletionSource source;

    public ReviewRunnable(ReviewService service, TaskCompletionSource source, int mode, boolean flag) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (service.lock) {
            service.pendingSources.remove(source);
        }
    }
}
