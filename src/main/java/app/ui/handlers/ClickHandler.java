/*
 * Shared click listener for MainActivity whose mode picks the action. Mode 0 shows the exit
 * dialog, and mode 1 finishes every activity in the task's affinity and then ends the process with
 * System.exit. Any other value opens this app's store details page through an ACTION_VIEW intent.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galtevio.skindelyna.MainActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public ClickHandler(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.showExitDialog();
                return;
            case 1:
                mainActivity.finishAffinity();
                System.exit(0);
                return;
            default:
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.galtevio.skindelyna")));
                return;
        }
    }
}
