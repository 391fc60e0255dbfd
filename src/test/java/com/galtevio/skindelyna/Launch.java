/*
 * Launches one activity against the local data server and reports what ends up on screen. It runs
 * the main looper for about three seconds, prints the visible texts of the window and of any open
 * dialog, plus the latest toast. It then draws the window into a bitmap, with a showing dialog
 * dimmed and centred over it, and saves the result as a PNG.
 */
package com.galtevio.skindelyna;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.Endpoints;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.DataServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example, not a test: `mvn -B test -Dtest=Launch [-Dactivity=...MainActivity]`. It does
 * the host's part: starts the data server, points the app at it, starts the activity, runs the main
 * looper for a few seconds, prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Port 0 lets the server bind any free port, and the endpoint is set before the activity
        // is started.
        DataServer server = DataServer.start(0);
        Endpoints.dataUrl = server.base() + "/skin.json";
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // Without an `activity` property, the app's launch intent is used; otherwise the named
        // class is started.
        Intent intent = name == null || name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        // Fails with a class cast error if the named class is not an activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Thirty rounds of 100 ms, each advancing both the looper clock and real time, give
        // background loads about three seconds to finish and post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        // A root that has not been laid out has zero size, and the minimum of 1 keeps bitmap
        // creation valid.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill gives transparent areas of the window a solid background in the image.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View panel = dialog.getWindow().getDecorView();
            // A dialog window that has not been laid out is measured to at most 90% of the image
            // width and the full height, then laid out at that size.
            if (panel.getWidth() == 0) {
                panel.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth() * 9 / 10, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
            }
            // A translucent black wash dims the screen underneath before the dialog is drawn on
            // top.
            canvas.drawColor(0x66000000);
            // Moves the canvas origin so that the dialog is drawn centred in the image.
            canvas.translate((bitmap.getWidth() - panel.getWidth()) / 2f, (bitmap.getHeight() - panel.getHeight()) / 2f);
            panel.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screen.png");
        server.stop();
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views print their text; other views, and empty text views, print their content
        // description when they have one.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(view.getClass().getSimpleName() + ": (" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
