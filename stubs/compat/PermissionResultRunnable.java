// Stand-in for ActivityCompat's pre-API-23 runnable: posts the permissions' grant results to the activity.
package compat;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionResultRunnable implements Runnable {
    public final int requestCode;
    public final int kind;
    public final String[] permissions;
    public final Activity activity;

    public PermissionResultRunnable(int requestCode, int kind, String[] permissions, Activity activity) {
        this.requestCode = requestCode;
        this.kind = kind;
        this.permissions = permissions;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int[] results = new int[permissions.length];
        PackageManager pm = activity.getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            results[i] = pm.checkPermission(permissions[i], activity.getPackageName());
        }
        ((PermissionCallbackHost) activity).onRequestPermissionsResult(requestCode, permissions, results);
    }
}
