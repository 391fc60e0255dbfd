// Stand-in for Material TabLayout.Tab: its title, customView and badge (the tab's view).
package com.google.android.material.tabs;

public final class TabItem {
    public final int position;
    public final CharSequence text;
    public android.view.View customView;
    public TabBadge badge;

    public TabItem(int position, CharSequence text) {
        this.position = position;
        this.text = text;
    }
}
