// Stand-in for Material SnackbarManager.Callback: show puts the bar at the bottom of its parent, dismiss takes it away.
package snackbars;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarManager;

public final class SnackbarCallback {
    public final SnackbarCompat bar;

    public SnackbarCallback(SnackbarCompat bar) {
        this.bar = bar;
    }

    public final void show() {
        bar.parent.addView(bar.view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        SnackbarManager.getInstance().shown(this);
    }

    /** event: 0 swipe, 1 action, 2 timeout, 3 manual, 4 consecutive. */
    public final void dismiss(int event) {
        // Removed at once and event ignored; Material animates out and passes event to the bar's
        // callbacks.
        bar.parent.removeView(bar.view);
        SnackbarManager.getInstance().dismissed(this);
    }
}
