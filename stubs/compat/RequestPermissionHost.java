// Stand-in for AndroidX ActivityCompat.RequestPermissionsRequestCodeValidator (a marker here).
package compat;

public interface RequestPermissionHost {
}
