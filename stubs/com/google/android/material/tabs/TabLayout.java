// Stand-in for Material TabLayout: a strip (child 0) of one tab per pager page, kept in step with the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.TabListener;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends FrameLayout implements TabListener {
    public final LinearLayout strip;
    public final ArrayList<TabItem> tabs = new ArrayList<>();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        tabs.clear();
        strip.removeAllViews();
        // A null pager throws here, and a second call adds this listener again; Material's
        // TabLayout unlinks on null, drops its old listener and refills its tabs when the
        // adapter's data changes.
        FragmentPagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabItem tab = new TabItem(i, adapter.getPageTitle(i));
            tab.badge = new TabBadge(getContext(), tab);
            tab.badge.setOnClickListener(v -> pager.setCurrentItem(tab.position));
            strip.addView(tab.badge, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1F));
            tabs.add(tab);
        }
        if (pager.onPageChangeListeners == null) {
            pager.onPageChangeListeners = new ArrayList<>();
        }
        pager.onPageChangeListeners.add(this);
        onPageSelected(pager.getCurrentItem());
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TabItem getTabAt(int index) {
        return tabs.get(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Marks the tab of the selected page as selected. */
    @Override
    public void onPageSelected(int position) {
        for (TabItem tab : tabs) {
            tab.badge.setSelected(tab.position == position);
        }
    }
}
