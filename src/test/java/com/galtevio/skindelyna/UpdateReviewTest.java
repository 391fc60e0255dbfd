/*
 * Checks MainActivity's in-app update and in-app review handling, plus the listener rule of the
 * Task class they use. Each test installs a fresh AppUpdateManagerHolder in
 * AppUpdateManagerFactory and keeps its AppUpdateManager. It scripts that manager with
 * offerUpdate, reportInProgress and reportDownloaded before building the activity, and start then
 * drains the main looper so posted results reach the activity. Outcomes are read from Robolectric
 * shadows: toasts, intent-sender requests, started activities, the view tree and the log. tearDown
 * clears the factory so no manager leaks into the next test.
 */
package com.galtevio.skindelyna;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.handlers.AppUpdateHandler;
import appupdate.AppUpdateContext;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerFactory;
import appupdate.AppUpdateManagerHolder;
import appupdate.UpdateInfo;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import tasks.Task;
import tasks.TaskExecutors;

@RunWith(RobolectricTestRunner.class)
public class UpdateReviewTest {
    private AppUpdateManager updates;

    @Before
    public void setUp() {
        // A new holder per test keeps update state set in one test from reaching another.
        AppUpdateManagerFactory.instance = new AppUpdateManagerHolder(new AppUpdateContext(RuntimeEnvironment.getApplication(), 0));
        updates = (AppUpdateManager) AppUpdateManagerFactory.instance.managerProvider.get();
    }

    @After
    public void tearDown() {
        AppUpdateManagerFactory.instance = null;
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Update and review results are posted to the main looper, so assertions made without this
        // idle would miss them.
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; returns the first
     * match in child order, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The instanceof test in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean logged(String tag, int level, String msg) {
        // type holds the log priority such as Log.ERROR, and msg need only contain the given text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.type == level && l.msg.contains(msg));
    }

    @Test
    public void noUpdateShowsToast() {
        MainActivity a = start();
        // Without offerUpdate the manager reports no update, so the activity toasts and starts no
        // flow.
        assertTrue(ShadowToast.showedToast("No Update Available"));
        assertNull(shadowOf(a).getLastIntentSenderRequest());
    }

    @Test
    public void destroyUnregistersInstallListener() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Registered during setup and removed on destroy; isEmpty also proves no other listener
        // was left behind.
        assertTrue(updates.listeners.contains(c.get().installStateUpdatedListener));
        c.destroy();
        assertTrue(updates.listeners.isEmpty());
    }

    @Test
    public void offeredUpdateStartsFlowOnceAndReportsResults() {
        updates.offerUpdate(99);
        MainActivity a = start();
        IntentSenderRequest first = shadowOf(a).getLastIntentSenderRequest();
        // 17326 is the request code of the flow; onActivityResult below is fed the same code.
        assertEquals(17326, first.requestCode);
        assertFalse(ShadowToast.showedToast("No Update Available"));
        UpdateInfo info = (UpdateInfo) updates.getAppUpdateInfo().getResult();
        // Info fetched again starts a second flow, shown by the distinct request; a repeat call
        // with that same info object starts none.
        new AppUpdateHandler(a, 0).onSuccess(info);
        IntentSenderRequest second = shadowOf(a).getLastIntentSenderRequest();
        assertNotSame(first, second);
        new AppUpdateHandler(a, 0).onSuccess(info);
        assertSame(second, shadowOf(a).getLastIntentSenderRequest());
        // Codes -1, 0 and 1 give toasts of a name followed by the code, e.g. -1 gives
        // "RESULT_OK-1"; -1 and 0 are Activity's RESULT_OK and RESULT_CANCELED.
        for (int code = -1; code <= 1; code++) a.onActivityResult(17326, code, null);
        assertTrue(ShadowToast.showedToast("RESULT_OK-1"));
        assertTrue(ShadowToast.showedToast("RESULT_CANCELED0"));
        assertTrue(ShadowToast.showedToast("RESULT_IN_APP_UPDATE_FAILED1"));
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseRestartInstalls() {
        updates.offerUpdate(99);
        // Moves through in progress to downloaded before launch, so the activity finds a
        // downloaded update when it starts.
        updates.reportInProgress();
        updates.reportDownloaded();
        MainActivity a = start();
        View decor = a.getWindow().getDecorView();
        assertNotNull(find(decor, "An update has just been downloaded."));
        // The snackbar action is found by its text; idle lets the install finish before the info
        // is read back.
        find(decor, "RESTART").performClick();
        idle();
        UpdateInfo after = (UpdateInfo) updates.getAppUpdateInfo().getResult();
        assertEquals(4, after.installStatus);
        assertEquals(1, after.updateAvailability);
    }

    @Test
    public void downloadSeenOnlyByTheSecondQueryShowsSnackbar() {
        updates.offerUpdate(99);
        // Downloaded with no in-progress report: the activity still starts a flow, and the
        // snackbar must appear as well.
        updates.reportDownloaded();
        MainActivity a = start();
        assertNotNull(shadowOf(a).getLastIntentSenderRequest());
        assertNotNull(find(a.getWindow().getDecorView(), "An update has just been downloaded."));
    }

    @Test
    public void reviewWithoutPlayStoreFails() {
        // No store package is installed here, so the review request fails with a toast and a
        // PlayCore error log.
        start();
        assertTrue(ShadowToast.showedToast("In-App Request Failed"));
        assertTrue(logged("PlayCore", Log.ERROR, "ReviewService : Play Store app is either not installed or not the official version"));
    }

    @Test
    public void reviewWithPlayStoreRunsDialogFlow() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package named com.android.vending is what lets the review service bind.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        MainActivity a = start();
        Intent dialog = null;
        // Polls for up to 5 s, draining the looper each turn and skipping started activities that
        // are not PlayCoreDialogWrapperActivity.
        for (long end = System.currentTimeMillis() + 5000; dialog == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && PlayCoreDialogWrapperActivity.class.getName().equals(next.getComponent().getClassName())) dialog = next;
        }
        assertNotNull(dialog.getParcelableExtra("confirmation_intent"));
        assertTrue(logged("PlayCore", Log.INFO, "Initiate binding to the service."));
        assertFalse(ShadowToast.showedToast("In-App Request Failed"));
        // Creating the wrapper activity from the captured intent completes the review flow;
        // afterwards the service must hold no pending sources.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).create();
        idle();
        assertTrue(logged("ReviewFlow", Log.DEBUG, "review flow completed"));
        assertTrue(((inappreview.ReviewManagerImpl) a.manager.delegate).service.pendingSources.isEmpty());
    }

    @Test
    public void listenersAddedBeforeAndAfterCompletionEachRunOnce() {
        List<Object> seen = new ArrayList<>();
        Task task = new Task();
        // One listener is added before the result and one after; both run on the main thread once
        // idle is called, and each gets "r" once.
        task.addSuccessListener(TaskExecutors.mainThread, seen::add);
        task.setResult("r");
        task.addSuccessListener(TaskExecutors.mainThread, seen::add);
        idle();
        assertEquals(List.of("r", "r"), seen);
    }
}
