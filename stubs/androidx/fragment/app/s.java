// Stand-in for AndroidX FragmentActivity.HostCallbacks: o the fragment manager, p the activity.
package androidx.fragment.app;

import host.HostActivity;

public final class s {
    public final FragmentManager o = new FragmentManager(this);
    public final HostActivity p;

    public s(HostActivity activity) {
        this.p = activity;
    }
}
