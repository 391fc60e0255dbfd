// Stand-in for AndroidX FragmentController: holds the fragment host m.
package androidx.fragment.app;

public final class FragmentController {
    public final s m;

    public FragmentController(s host) {
        this.m = host;
    }
}
