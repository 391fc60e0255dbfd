// Stand-in for Snackbar.setAction's click listener: runs the action, then dismisses the bar.
package snackbars;

import android.view.View;

import com.google.android.material.snackbar.SnackbarManager;

public final class SnackbarActionListener implements View.OnClickListener {
    public final SnackbarCompat snackbar;
    public final View.OnClickListener action;

    public SnackbarActionListener(SnackbarCompat snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.onClick(view);
        SnackbarManager.getInstance().dismiss(snackbar.managerCallback, 1);
    }
}
