/*
 * Stand-in for androidx-core's ContextCompat permission helpers: checkSelfPermission, and the
 * signature permission ContextCompat.registerReceiver uses to keep a dynamic receiver private.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static String getReceiverPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
