/*
 * Always dismisses the download dialog first, then reports the result. Every code other than 28
 * counts as success and reports documentsDir joined with the downloader's fileName. Only code 27
 * then looks up the game's launch intent, and toasts instead of launching when the intent is null.
 */
package dispatch;

import android.content.Intent;
import android.widget.Toast;

import app.ui.handlers.FileDownloader;

import com.galtevio.skindelyna.MainActivity;
import com.galtevio.skindelyna.SkinActivity;

/**
 * Runs on the UI thread when a download ends: 26 dismisses the dialog and toasts the saved path;
 * 27 does the same, then opens the game; 28, a failed download, dismisses it and says so.
 */
public final class DispatchRunnable implements Runnable {
    public final FileDownloader downloader;
    public final int code;

    public DispatchRunnable(FileDownloader downloader, int code) {
        this.downloader = downloader;
        this.code = code;
    }

    @Override
    public void run() {
        SkinActivity activity = downloader.activity;
        downloader.dialog.dismiss();
        if (code == 28) {
            Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(activity, "Saved to " + MainActivity.documentsDir + downloader.fileName, Toast.LENGTH_LONG).show();
        if (code == 27) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; that case is handled just below.
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
            if (launch == null) {
                Toast.makeText(activity, "Minecraft is not installed", Toast.LENGTH_LONG).show();
            } else {
                activity.startActivity(launch);
            }
        }
    }
}
