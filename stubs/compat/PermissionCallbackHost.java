// Stand-in for AndroidX ActivityCompat.OnRequestPermissionsResultCallback.
package compat;

public interface PermissionCallbackHost {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
