// Stand-in for AndroidX ContextCompat: permission check and colour lookup.
package compat;

import android.content.Context;
import android.os.Process;

public final class ColorUtils {
    public static int checkSelfPermission(Context context, String permission) {
        // No null check; ContextCompat throws on a null permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
