// Stand-in for AndroidX AppCompatActivity: B(Toolbar) sets the action bar, t() returns it.
package appcompat;

import androidx.appcompat.widget.Toolbar;

import host.HostActivity;

public class AppCompatActivity extends HostActivity {
    public final void B(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final ActionBar t() {
        return new ActionBar(getActionBar());
    }

    /** Stand-in for AppCompat's ActionBar: x shows the Up arrow, y shows the home. */
    public static final class ActionBar {
        public final android.app.ActionBar bar;

        public ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        public final void x(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        public final void y() {
            bar.setDisplayShowHomeEnabled(true);
        }
    }
}
