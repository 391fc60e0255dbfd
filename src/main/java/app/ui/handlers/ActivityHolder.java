/*
 * Holds one final reference to a MainActivity for other code to use.
 */
package app.ui.handlers;

import com.galtevio.skindelyna.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
