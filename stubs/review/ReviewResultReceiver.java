// Stand-in for Play Core's review-flow result receiver: completes the flow task when the dialog reports back.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource source;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.setResult(null);
    }
}
