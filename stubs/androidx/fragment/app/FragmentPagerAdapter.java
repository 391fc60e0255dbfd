// Stand-in for AndroidX FragmentPagerAdapter: pages that are fragments, attached through manager.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
