// Stand-in for Play Core's connection to the Play Store's in-app review service; it answers on a handler thread of its own.
package binding;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import services.PlayLogger;
import tasks.TaskCompletionSource;

public final class ReviewService {
    private static Handler handler;
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayLogger logger;
    public final Context context;
    public boolean connected;

    public ReviewService(Context context, PlayLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public Handler getHandler() {
        synchronized (ReviewService.class) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("ReviewService", 10);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    /** The service's answer to a review request of packageName: the confirmation intent, not a no-op. */
    public Bundle requestInAppReview(String packageName) {
        // Built on the spot here; Play Core gets this bundle from the Play Store through a bound
        // service.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).setPackage("com.android.vending");
        Bundle bundle = new Bundle();
        bundle.putParcelable("confirmation_intent", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        bundle.putBoolean("is_no_op", false);
        return bundle;
    }
}
