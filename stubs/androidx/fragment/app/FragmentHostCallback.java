// Stand-in for AndroidX FragmentActivity.HostCallbacks: the fragment manager and the activity.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager fragmentManager = new FragmentManager(this);
    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}
