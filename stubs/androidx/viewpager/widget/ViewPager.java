// Stand-in for AndroidX ViewPager: holds every page's fragment view and shows only the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    /** The page change listeners; may be null. */
    public ArrayList<TabListener> onPageChangeListeners;
    public FragmentPagerAdapter adapter;
    public int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        // Attaches all pages at once; AndroidX creates only the pages within the offscreen limit
        // of the current one.
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.manager.attach(this, adapter.getItem(i));
        }
        showCurrent();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        // No clamping here; AndroidX limits item to the adapter's range.
        currentItem = item;
        showCurrent();
        adapter.manager.host.activity.invalidateOptionsMenu();
        if (onPageChangeListeners != null) {
            for (TabListener listener : new ArrayList<>(onPageChangeListeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    /** Only the current page is visible; the fragments of the others count as hidden. */
    private void showCurrent() {
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = adapter.getItem(i);
            fragment.hidden = i != currentItem;
            if (fragment.view != null) {
                fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
            }
        }
    }
}
