// Stand-in for Play Core's review manager implementation: has a review service only when the Play Store is installed.
package inappreview;

import android.content.Context;
import android.content.pm.PackageManager;

import binding.ReviewService;
import services.PlayLogger;

public final class ReviewManagerImpl {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ReviewService service;

    public ReviewManagerImpl(Context context) {
        packageName = context.getPackageName();
        service = playStoreInstalled(context) ? new ReviewService(context, logger) : null;
    }

    private static boolean playStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
