// Stand-in for AndroidX AdServicesInfo: the platform's AD_SERVICES extension version.
package adextensions;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static final ExtensionVersions INSTANCE = new ExtensionVersions();

    /** SdkExtensions.AD_SERVICES is 1000000; extension versions exist from API 30 on. */
    public int adServicesVersion() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}
