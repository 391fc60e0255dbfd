// Stand-in for Play Core's AppUpdateManager: no update available unless a test's own call offers or reports one.
package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import tasks.Task;

public final class AppUpdateManager {
    public final Context context;
    public final List<Object> listeners = new ArrayList<>();
    private int availableVersionCode;
    private int updateAvailability = 1;
    private int installStatus;

    public AppUpdateManager(Context context) {
        this.context = context;
        availableVersionCode = installedVersionCode();
    }

    public void registerListener(Object listener) {
        // Listeners are only stored; reportDownloaded and completeUpdate notify none of them,
        // while Play Core reports install state changes to them.
        listeners.add(listener);
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }

    public Task getAppUpdateInfo() {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).setPackage("com.android.vending");
        PendingIntent updateIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Task task = new Task();
        task.setResult(new UpdateInfo(packageName, availableVersionCode, updateAvailability, installStatus, updateIntent));
        return task;
    }

    /** Installs a downloaded update: the store then has nothing newer to offer. */
    public void completeUpdate() {
        // Only fields change here; Play Core's completeUpdate restarts the app to install and
        // returns a Task.
        if (installStatus == 11) {
            installStatus = 4;
            updateAvailability = 1;
        }
    }

    /** Test control: the store offers versionCode. */
    public void offerUpdate(int versionCode) {
        availableVersionCode = versionCode;
        updateAvailability = 2;
    }

    /** Test control: the update the app started is in progress. */
    public void reportInProgress() {
        updateAvailability = 3;
    }

    /** Test control: the update has been downloaded. */
    public void reportDownloaded() {
        installStatus = 11;
    }

    private int installedVersionCode() {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
