// Stand-in for AndroidX FragmentController: holds the fragment host.
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback host;

    public FragmentController(FragmentHostCallback host) {
        this.host = host;
    }
}
