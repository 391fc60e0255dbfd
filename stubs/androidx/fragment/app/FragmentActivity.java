// Stand-in for AndroidX FragmentActivity: an Activity holding the fragment controller; asks its fragments for their options menu.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;

import compat.PermissionCallbackHost;
import compat.RequestPermissionHost;

public class FragmentActivity extends Activity implements PermissionCallbackHost, RequestPermissionHost {
    public final FragmentController fragments = new FragmentController(new FragmentHostCallback(this));

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (Fragment fragment : fragments.host.fragmentManager.fragments) {
            if (fragment.hasMenu && !fragment.isHidden()) {
                fragment.onCreateOptionsMenu(menu, getMenuInflater());
            }
        }
        return true;
    }
}
