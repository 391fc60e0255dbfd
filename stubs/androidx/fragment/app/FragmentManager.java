// Stand-in for AndroidX FragmentManager: attaches fragments to containers and remembers them.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    public final s host;
    public final ArrayList<q_2> fragments = new ArrayList<>();

    public FragmentManager(s host) {
        this.host = host;
    }

    /** Creates the fragment and its view, puts the view in container and calls F. */
    public final void attach(ViewGroup container, q_2 fragment) {
        fragment.E = host;
        fragments.add(fragment);
        fragment.C(null);
        View view = fragment.w(host.p.getLayoutInflater(), container);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.F(view);
        }
    }
}
