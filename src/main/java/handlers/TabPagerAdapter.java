/*
 * Reads pages and titles from the activity on every call, so myFragment and Skin_Tab must stay in
 * step. getCount uses the size of the fragment list, and getPageTitle indexes the title array by
 * the same position, which throws if the array is shorter.
 */
package handlers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.galtevio.skindelyna.MainActivity;

/**
 * The main pager's pages: MainActivity.myFragment, titled by MainActivity.Skin_Tab.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;

    public TabPagerAdapter(MainActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.myFragment.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // The elements of myFragment are cast, so each must be a Fragment.
        return (Fragment) activity.myFragment.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return activity.Skin_Tab[position];
    }
}
