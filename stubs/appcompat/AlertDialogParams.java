// Stand-in for AppCompat's AlertController.AlertParams: what an alert dialog shows.
package appcompat;

import android.content.DialogInterface;

/**
 * Has no neutral button or item list, unlike AppCompat's.
 */
public final class AlertDialogParams {
    public boolean cancelable;
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
