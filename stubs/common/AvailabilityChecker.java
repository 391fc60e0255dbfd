// Stand-in for Play services' GoogleApiAvailability: checks the installed Play services package.
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AvailabilityChecker {
    public static final String GMS_PACKAGE = "com.google.android.gms";

    /** 0 (SUCCESS) when Play services is installed at minVersion or newer, 1 (SERVICE_MISSING) when absent, 2 (SERVICE_VERSION_UPDATE_REQUIRED) when older. */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // A disabled or wrongly signed package still gives 0 here, unlike GoogleApiAvailability.
        return info.getLongVersionCode() >= minVersion ? 0 : 2;
    }
}
