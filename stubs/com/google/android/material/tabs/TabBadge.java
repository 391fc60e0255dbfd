// Stand-in for Material TabLayout.TabView: shows its tab's customView, or else its title.
package com.google.android.material.tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TabBadge extends LinearLayout {
    public final TabItem tab;
    public final TextView titleView;

    public TabBadge(Context context, TabItem tab) {
        super(context);
        this.tab = tab;
        titleView = new TextView(context);
        setGravity(Gravity.CENTER);
        setContentDescription(tab.text);
        update();
    }

    public final void update() {
        removeAllViews();
        View custom = tab.customView;
        if (custom != null) {
            if (custom.getParent() != null) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            addView(custom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            // Text only; Material's TabView also shows the tab's icon when there is no custom
            // view.
            titleView.setText(tab.text);
            addView(titleView);
        }
    }
}
