/*
 * Checks that selecting a tab switches the pager page and animates only that tab's title from its
 * default colour into the tab's own colour. Pausing the Choreographer and moving the looper clock
 * in fixed steps makes the animation advance frame by frame, so a blended colour can be sampled
 * mid-way and the final colour checked afterwards.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtevio.skindelyna.MainActivity;
import com.galtevio.skindelyna.R;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class TabStylerTest {
    static TextView title(TabLayout tabs, int pos) {
        // Each tab uses a custom view, and its title is looked up inside that view.
        return tabs.getTabAt(pos).customView.findViewById(R.id.tab_title);
    }

    /** Moves the clock on in 10 ms steps: a paused Choreographer runs one frame a step. */
    static void idle(int ms) {
        for (int t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void clickingTab1ShowsItsPageAndFadesOnlyItsTitleIntoItsColour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The starting colour of the title and the colour listed for tab 1, the two ends of the
        // fade.
        int black = title(tabs, 1).getCurrentTextColor();
        int blue = activity.getColor(activity.list_icon[1]);

        // Frames then come only as idle() moves the clock, so the 100 ms colour animation can be seen mid-way.
        ShadowChoreographer.setPaused(true);
        ((LinearLayout) tabs.getChildAt(0)).getChildAt(1).performClick();
        idle(100);
        // Mid-way, ColorTransition's animator gives a blend: every channel between start and end.
        int mid = title(tabs, 1).getCurrentTextColor();
        // Checks the blue, green and red channels at shifts 0, 8 and 16, but not alpha. Each
        // mid-way channel must lie strictly between the start and end values.
        for (int shift = 0; shift < 24; shift += 8) {
            int c = (mid >> shift) & 255;
            assertTrue(c > ((black >> shift) & 255) && c < ((blue >> shift) & 255));
        }
        // A further 500 ms lets the animation and the page switch finish.
        idle(500);

        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            // Only the selected page and the selected tab's title are visible; the other two are
            // gone.
            int shown = i == 1 ? View.VISIBLE : View.GONE;
            assertEquals(shown, pager.getChildAt(i).getVisibility());
            assertEquals(shown, title(tabs, i).getVisibility());
        }
        assertEquals(blue, title(tabs, 1).getCurrentTextColor());
        assertEquals("More App", title(tabs, 1).getText().toString());
    }
}
