/*
 * Ignores the clicked view and calls completeUpdate on the MainActivity's appUpdateManager, which
 * must be non-null by the time the action is tapped.
 */
package update;

import android.view.View;

import com.galtevio.skindelyna.MainActivity;

/**
 * The RESTART action of the "update downloaded" snackbar: installs the downloaded update.
 */
public final class RestartHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public RestartHandler(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.mode = i;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
