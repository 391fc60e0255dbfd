/*
 * Restyles a TabLayout's tabs to mark the selected page. Callers register each tab's icon, accent
 * color resource and title with addTab, in tab order; the three parallel lists are then read by
 * position. On each page selection, updateTabViews starts a delayed transition set and walks every
 * tab. The selected tab shows its accent color, its title and a tinted check image; the others are
 * tinted with inactiveTextColor. A custom view is inflated for any tab that lacks one. Scroll
 * callbacks do nothing.
 */
package app.ui;

import androidx.viewpager.widget.TabListener;

import compat.ColorUtils;

import com.google.android.material.tabs.TabBadge;
import com.google.android.material.tabs.TabItem;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import androidx.transition.FadeTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionBase;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

public final class TabStyler implements TabListener {
    /**
     * One of three parallel lists indexed by tab position; each must hold at least getTabCount()
     * entries, or get() throws IndexOutOfBoundsException.
     */
    public final ArrayList iconRes = new ArrayList();
    public final ArrayList titleRes = new ArrayList();
    public TabLayout tabLayout;
    public final ArrayList colorFilter = new ArrayList();
    /**
     * Tint for unselected tabs' text and icons; it starts as black.
     */
    public int inactiveTextColor;

    public TabStyler(TabLayout tabLayout) {
        this.inactiveTextColor = android.graphics.Color.BLACK;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int pos, float pageOffset) {
    }

    @Override
    public final void onPageScrollStateChanged(int pos) {
    }

    @Override
    public final void onPageSelected(int position) {
        updateTabViews(position);
    }

    /**
     * Appends to all three lists together, so they stay the same length; call it once per tab, in
     * tab order.
     */
    public final void addTab(int icon, int color, String title) {
        titleRes.add(title);
        iconRes.add(icon);
        colorFilter.add(color);
    }

    public final void updateTabViews(int selectedPos) {
        TabLayout tabs = tabLayout;
        // Without a TabLayout the update does nothing.
        if (tabs != null) {
            TransitionSet set = new TransitionSet();
            TransitionBase fadeIn = new TransitionBase();
            fadeIn.mode = 1;
            TransitionBase fadeOut = new TransitionBase();
            fadeOut.mode = 2;
            fadeIn.duration = 500;
            set.addTransition(fadeIn);
            fadeOut.duration = 150;
            set.addTransition(fadeOut);
            Transition fadeTransition = new FadeTransition();
            fadeTransition.duration = 300;
            set.addTransition(fadeTransition);
            Transition colorTransition = new ColorTransition();
            colorTransition.duration = 100;
            set.addTransition(colorTransition);
            // Ordering 0 runs the four transitions together rather than one after another.
            set.setOrdering(0);
            // This must come before the view changes below, because it captures the current state
            // and animates whatever changes afterward.
            TransitionManager.beginDelayedTransition(tabs, set);

            for (int position = 0; position < tabLayout.getTabCount(); position++) {
                TabItem tab = tabLayout.getTabAt(position);
                boolean active = position == selectedPos;
                View view = tab.customView;
                // An existing custom view is reused; otherwise one is inflated, attached to the
                // tab, and the tab's badge is refreshed.
                if (view == null) {
                    LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
                    view = inflater.inflate(2131427368, (android.view.ViewGroup) null);
                }
                if (tab.customView == null) {
                    tab.customView = view;
                    TabBadge badge = tab.badge;
                    if (badge != null) {
                        badge.update();
                    }
                }
                ImageView checkedImage = (ImageView) view.findViewById(2131230833);
                // 0 is VISIBLE and 4 is INVISIBLE, so an unselected tab's check image keeps its
                // space.
                checkedImage.setVisibility(active ? 0 : 4);
                TextView textView = (TextView) view.findViewById(2131231260);
                int textColor;
                if (active) {
                    int colorRes = (Integer) colorFilter.get(position);
                    textColor = ColorUtils.getColor(tabLayout.getContext(), colorRes);
                } else {
                    textColor = inactiveTextColor;
                }
                textView.setTextColor(textColor);
                // 8 is GONE, so unselected tabs show no title and give up its space.
                textView.setVisibility(active ? 0 : 8);

                ImageView iconImage = (ImageView) view.findViewById(2131231257);
                iconImage.setImageResource((Integer) iconRes.get(position));

                // The same accent-or-inactive color is looked up again to tint the icon.
                if (active) {
                    int colorRes = (Integer) colorFilter.get(position);
                    textColor = ColorUtils.getColor(tabLayout.getContext(), colorRes);
                } else {
                    textColor = inactiveTextColor;
                }
                iconImage.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
                // Only the selected tab gets an accent-tinted check image at 20% alpha and its
                // title set; the others keep their old text, hidden.
                if (active) {
                    int colorInt2 = ColorUtils.getColor(tabLayout.getContext(), (Integer) colorFilter.get(position));
                    checkedImage.setColorFilter(colorInt2, PorterDuff.Mode.SRC_ATOP);
                    checkedImage.setAlpha(0.2F);
                    textView.setText((CharSequence) titleRes.get(position));
                }
                // Child 0 of the TabLayout is taken as the strip of tab views, and the child at
                // the tab's position is its view.
                LinearLayout tabView = (LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(position);
                tabView.setBackground(null);
                tabView.setClipChildren(false);
                tabView.setClipToPadding(false);
                tabView.setPaddingRelative(0, 0, 0, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // A weight of 1.0 against 0.9 makes the selected tab slightly wider than the
                // others.
                params.weight = position == selectedPos ? 1.0F : 0.9F;
                tabView.setLayoutParams(params);
            }
        }
    }
}
