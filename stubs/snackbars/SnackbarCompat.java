// Stand-in for Material BaseTransientBottomBar/Snackbar: the bar's view, duration and manager callback.
package snackbars;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarCompat {
    /** Button and text styles of a Material theme; unset here, so the design layout is used. */
    public static final int[] styleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final SnackbarContentLayout contentViewCallback;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback = new SnackbarCallback(this);
    public int duration;
    public boolean hasAction;

    public SnackbarCompat(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        view = new FrameLayout(context);
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
