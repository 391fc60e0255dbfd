/*
 * Keeps a reference to the dialog and dismisses it on every click, whichever view was clicked.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/** Dismisses its dialog on click (the exit dialog's close button). */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
