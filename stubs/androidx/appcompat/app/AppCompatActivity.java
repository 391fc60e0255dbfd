// Stand-in for AndroidX AppCompatActivity: the support action bar is the platform one.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Makes a new wrapper on every call and never returns null, even with no platform bar;
     * AppCompat's returns null then.
     */
    public final ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** Stand-in for AppCompat's ActionBar: the platform action bar. */
    public static final class ActionBar {
        public final android.app.ActionBar bar;

        public ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        public final void setDisplayHomeAsUpEnabled(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        public final void setDisplayShowHomeEnabled(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }
    }
}
