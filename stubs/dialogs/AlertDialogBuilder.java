// Stand-in for AppCompat's AlertDialog.Builder: create() builds the platform AlertDialog from params.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import appcompat.AlertDialogParams;

public final class AlertDialogBuilder {
    public final Context context;
    public final AlertDialogParams params = new AlertDialogParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns a platform AlertDialog, unlike AppCompat's AndroidX AlertDialog, and applies only
     * these params.
     */
    public final AlertDialog create() {
        AlertDialogParams p = params;
        return new AlertDialog.Builder(context)
                .setCancelable(p.cancelable)
                .setIcon(p.iconId)
                .setTitle(p.title)
                .setMessage(p.message)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .create();
    }
}
