// Stand-in for AndroidX FragmentActivity: an Activity holding the fragment controller C; asks its fragments for their options menu.
package host;

import android.app.Activity;
import android.view.Menu;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s;

import compat.PermissionCallbackHost;
import compat.RequestPermissionHost;

public class HostActivity extends Activity implements PermissionCallbackHost, RequestPermissionHost {
    public final FragmentController C = new FragmentController(new s(this));

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (q_2 fragment : C.m.o.fragments) {
            if (fragment.O_3 && !fragment.p()) {
                fragment.v(menu, getMenuInflater());
            }
        }
        return true;
    }
}
