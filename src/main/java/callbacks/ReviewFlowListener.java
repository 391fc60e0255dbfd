/*
 * Implements both task callbacks, so one instance can be registered for success and for failure.
 * Either method logs at debug level under ReviewFlow, whatever the mode, with the mode number in
 * the text.
 */
package callbacks;

import android.util.Log;

import tasks.FailureListener;
import tasks.TaskListener;

/**
 * Listener of the in-app review flow: mode 2 logs its success, mode 3 its failure.
 */
public final class ReviewFlowListener implements TaskListener, FailureListener {
    public final int mode;

    public ReviewFlowListener(int i) {
        this.mode = i;
    }

    @Override
    public void onSuccess(Object obj) {
        Log.d("ReviewFlow", "mode " + mode + ": review flow completed");
    }

    @Override
    public void onFailure(Exception exc) {
        Log.d("ReviewFlow", "mode " + mode + ": review flow failed: " + exc);
    }
}
