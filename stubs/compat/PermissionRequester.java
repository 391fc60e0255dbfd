// Stand-in for AndroidX ActivityCompat.requestPermissions (API 23+).
package compat;

import android.app.Activity;

public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No check for empty permissions, unlike ActivityCompat.
        activity.requestPermissions(permissions, requestCode);
    }
}
