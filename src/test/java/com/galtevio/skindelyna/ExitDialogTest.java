/*
 * Tests the exit dialog and the rate and share prompts of the main activity. Each button either
 * hides its dialog or layout, starts an activity, or ends the process. The intents each button
 * fires are read back from the activity in the order they were started. A security manager turns
 * the process exit into an exception, so the exit path can be checked without stopping the test
 * JVM.
 */
package com.galtevio.skindelyna;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    /**
     * Store page prefix; the package id is appended to it for each app.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    static void assertOpened(MainActivity a, String action, String data) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(action, i.getAction());
        assertEquals(data, i.getDataString());
    }

    @Test
    public void backOrNavigationOpensExitDialog() {
        SecurityManager old = System.getSecurityManager();
        // ClickHandler mode 1 calls System.exit: it throws here instead of ending the JVM
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            // Allowing every other permission check keeps the rest of the test running normally
            // under the installed manager.
            @Override public void checkPermission(java.security.Permission p) { }
        });
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup toolbar = a.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++)
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            assertTrue(latest().isShowing());
            latest().findViewById(R.id.closebtn).performClick();
            assertFalse(latest().isShowing());

            // Back opens the same dialog again.
            a.onBackPressed();
            latest().findViewById(R.id.BtnRate).performClick();
            assertOpened(a, Intent.ACTION_VIEW, STORE + "com.galtevio.skindelyna");
            // Rating only opens the store page; it does not close the activity.
            assertFalse(a.isFinishing());
            SecurityException exit = assertThrows(SecurityException.class, () -> latest().findViewById(R.id.BtnExit).performClick());
            assertEquals("exit 0", exit.getMessage());
            // The activity is already finishing when exit is called with status 0.
            assertTrue(a.isFinishing());
        } finally {
            // The previous manager is put back even when an assertion fails, so later tests can
            // exit normally.
            System.setSecurityManager(old);
        }
    }

    @Test
    public void checkDialogHandlers() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View layout = a.findViewById(R.id.checkDialog);
        // Both the close and rate buttons hide the check layout. The layout is made visible again
        // before each click.
        for (int id : new int[] {R.id.dialog_close, R.id.dialog_rate}) {
            layout.setVisibility(View.VISIBLE);
            a.findViewById(id).performClick();
            assertEquals(View.GONE, layout.getVisibility());
        }
        // Only the rate button starts an activity, and it opens the store page for the app's
        // listed package.
        assertOpened(a, Intent.ACTION_VIEW, STORE + "com.example.skins");
        a.shareialog(null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        // The shared text is the share message, a space and the same store link.
        assertEquals(a.getString(R.string.share_message) + " " + STORE + "com.example.skins", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
