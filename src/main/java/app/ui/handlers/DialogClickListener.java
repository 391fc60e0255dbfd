/*
 * Dialog button listener for SplashActivity; the constructor's mode selects the action, and the
 * button index passed to onClick is ignored. Modes 0 and 1 both open MainActivity and close the
 * splash, differing only in whether finish comes before or after startActivity, which does not
 * stop the launch. Any other mode only closes the splash.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.galtevio.skindelyna.MainActivity;
import com.galtevio.skindelyna.SplashActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int mode;

    public DialogClickListener(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        switch (this.mode) {
            case 0:
                splashActivity.finish();
                splashActivity.startActivity(new Intent(splashActivity.getBaseContext(), MainActivity.class));
                return;
            case 1:
                Context baseContext = splashActivity.getBaseContext();
                splashActivity.startActivity(new Intent(baseContext, MainActivity.class));
                splashActivity.finish();
                return;
            default:
                splashActivity.finish();
                return;
        }
    }
}
