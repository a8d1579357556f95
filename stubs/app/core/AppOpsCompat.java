// Stand-in for the support library's app-ops helper (only the members this app calls).
package app.core;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsCompat {
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int checkOp(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }

    public static <T> T getSystemService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }
}
