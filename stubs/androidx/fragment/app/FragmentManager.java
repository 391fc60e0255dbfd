// Stand-in for AndroidX FragmentManager: attaches fragments to containers and remembers them.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    public final FragmentHostCallback host;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Creates the fragment and its view, puts the view in container and calls onViewCreated. */
    public final void attach(ViewGroup container, Fragment fragment) {
        // Runs lifecycle calls at once, unlike AndroidX, whose committed transactions run them
        // later.
        fragment.host = host;
        fragments.add(fragment);
        fragment.onCreate(null);
        View view = fragment.onCreateView(host.activity.getLayoutInflater(), container);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view);
        }
    }
}
