/*
 * Receives task results for MainActivity's in-app update check and its in-app review request. In
 * onSuccess, the mode fixed at construction decides the path. Mode 0 reads the update info, starts
 * the update flow once when an update is available, and then queries the info again with a new
 * mode-3 handler; every other mode only looks at the install status. onFailure shows a short toast
 * in any mode. onComplete turns a successful review request into a review flow task with success
 * and failure listeners.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import callbacks.ReviewFlowListener;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.galtevio.skindelyna.MainActivity;

import review.ReviewManager;

import review.ReviewData;
import review.ReviewDataImpl;
import review.ReviewResultReceiver;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.ExecutorTaskListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskListener;

public final class AppUpdateHandler implements TaskListener, FailureListener, CompleteListener {
    public final int mode;
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    /**
     * Any failure of the task this listener is attached to shows the same short toast, whatever
     * the mode.
     */
    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.activity, "In-App Request Failed", 0).show();
    }

    @Override
    public void onSuccess(Object obj) {
        UpdateInfo info = (UpdateInfo) obj;
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = this.activity;
                String packageName = info.packageName;
                int availableVersionCode = info.availableVersionCode;
                int updateAvailability = info.updateAvailability;
                Log.d("appUpdateInfo :",
                        "packageName :" + packageName + ", availableVersionCode :" + availableVersionCode
                        + ", updateAvailability :" + updateAvailability + ", installStatus :" + info.installStatus);
                String tag;
                String message;
                // Availability 2 with a non-null intent for default options is the only case that
                // launches the flow; the intent is looked up again inside with a fresh options
                // object.
                if (updateAvailability == 2 && info.getUpdateIntent(UpdateOptions.create()) != null) {
                    try {
                        UpdateOptions options = UpdateOptions.create();
                        // Start the update flow only once per update info
                        if (info.getUpdateIntent(options) != null && !info.updateFlowStarted) {
                            info.updateFlowStarted = true;
                            // The result returns to MainActivity's onActivityResult under request
                            // code 17326; the null fill-in intent and zero flag arguments add no
                            // extras or overrides.
                            mainActivity.startIntentSenderForResult(info.getUpdateIntent(options).getIntentSender(), 17326, null, 0, 0, 0, null);
                        }
                        // The update info is queried again with a mode-3 handler. That handler
                        // takes the default branch and calls showUpdateSnackbar only for install
                        // status 11.
                        Task task = mainActivity.appUpdateManager.getAppUpdateInfo();
                        AppUpdateHandler listener = new AppUpdateHandler(mainActivity, 3);
                        // Registering through ExecutorTaskListener with the main-thread executor
                        // keeps the later snackbar call on the UI thread.
                        task.listenerQueue.add(new ExecutorTaskListener(TaskExecutors.mainThread, listener));
                        task.flushListeners();
                    } catch (IntentSender.SendIntentException e) {
                        // A send failure is only printed, and the UpdateAvailable log below still
                        // runs.
                        e.printStackTrace();
                    }
                    tag = "UpdateAvailable";
                    message = "update is there ";
                } else {
                    // Availability 3 goes straight to showUpdateSnackbar and returns without a
                    // toast or log.
                    if (updateAvailability == 3) {
                        Log.d("Update", "3");
                        mainActivity.showUpdateSnackbar();
                        return;
                    }
                    // Reached for any availability other than 2 or 3, and also for 2 when no
                    // intent exists for the default options.
                    Toast.makeText(mainActivity, "No Update Available", 0).show();
                    tag = "NoUpdateAvailable";
                    message = "update is not there ";
                }
                Log.d(tag, message);
                return;
            }
            default:
                if (info.installStatus == 11) {
                    this.activity.showUpdateSnackbar();
                }
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        if (task.isSuccessful()) {
            ReviewData reviewData = (ReviewData) task.getResult();
            ReviewManager reviewClient = mainActivity.manager;
            ReviewDataImpl reviewDataImpl = (ReviewDataImpl) reviewData;
            Task flowTask;
            if (reviewDataImpl.noOp) {
                flowTask = new Task();
                flowTask.setResult(null);
            } else {
                // Otherwise the review's pending intent is shown through the wrapper activity,
                // with the current system UI visibility passed as window_flags; the receiver is
                // built with the review manager's handler and taskSource, whose task becomes
                // flowTask.
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewDataImpl.pendingIntent);
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewClient.handler, taskSource));
                mainActivity.startActivity(intent);
                flowTask = taskSource.task;
            }
            // Success is observed on the main-thread executor, while the failure listener is added
            // without an executor argument.
            ReviewFlowListener successListener = new ReviewFlowListener(2);
            flowTask.addSuccessListener(TaskExecutors.mainThread, successListener);
            flowTask.addFailureListener(new ReviewFlowListener(3));
        }
    }
}
