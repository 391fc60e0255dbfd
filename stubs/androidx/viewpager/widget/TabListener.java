// Stand-in for AndroidX ViewPager.OnPageChangeListener.
package androidx.viewpager.widget;

public interface TabListener {
    /**
     * Takes no pixel offset, unlike ViewPager's.
     */
    void onPageScrolled(int position, float positionOffset);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
