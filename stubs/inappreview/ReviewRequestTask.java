// Stand-in for Play Core's review requests: mode 1 connects to the service and runs the request, mode 0 asks for review info.
package inappreview;

import android.app.PendingIntent;
import android.os.Bundle;

import binding.ReviewService;
import review.ReviewDataImpl;
import tasks.TaskCompletionSource;

public final class ReviewRequestTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object target;
    public final int mode;

    public ReviewRequestTask(Object owner, TaskCompletionSource source, Object target, int mode) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ReviewService service = (ReviewService) owner;
            if (!service.connected) {
                service.logger.info("Initiate binding to the service.");
                // Only sets the flag and binds nothing, unlike Play Core, which binds to the Play
                // Store's review service before running the request.
                service.connected = true;
            }
            ((Runnable) target).run();
            return;
        }
        ReviewManagerImpl impl = (ReviewManagerImpl) owner;
        ReviewManagerImpl.logger.info("Initiate requestInAppReview");
        Bundle answer = impl.service.requestInAppReview(impl.packageName);
        PendingIntent intent = answer.getParcelable("confirmation_intent");
        ((TaskCompletionSource) target).task.setResult(new ReviewDataImpl(intent, answer.getBoolean("is_no_op")));
    }
}
