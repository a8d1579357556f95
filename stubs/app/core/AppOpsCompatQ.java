// Stand-in for the support library's API 29 app-ops helper (only the members this app calls).
package app.core;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsCompatQ {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpForUid(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
