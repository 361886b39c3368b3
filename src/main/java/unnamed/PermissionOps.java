/*
 * Thin static wrappers over AppOpsManager, declared for API level 23 (M): one converts a
 * permission name into its app-op name, and the other notes that op on behalf of sourcePackage and
 * returns the resulting mode.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
class PermissionOps {
    public static String opForPermission(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int notePermissionOp(Context context, String op, String sourcePackage) {
        return context.getSystemService(AppOpsManager.class).noteProxyOp(op, sourcePackage);
    }
}
