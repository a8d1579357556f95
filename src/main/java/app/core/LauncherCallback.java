/*
 * Receives the PermissionResult that BaseActivity delivers for this launcher. On a confirmed pick,
 * it stores the chosen path and shows it as the editor's background.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import galtevel.indicators.activity.NbEditActivity;

/**
 * Kind 13: the background picked in BgActivity for the navigation bar editor (stored as nb_bg).
 */
public final class LauncherCallback implements ResultCallback {

    public final int kind;
    public final NbEditActivity activity;

    public LauncherCallback(int kind, NbEditActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void deliverResult(Object result) {
        PermissionResult permissionResult = (PermissionResult) result;
        Intent data = permissionResult.data;
        // All three checks must pass; a cancelled pick, a missing Intent, or an Intent without the
        // setResult extra leaves the stored background unchanged.
        if (permissionResult.resultCode == Activity.RESULT_OK && data != null && data.hasExtra("setResult")) {
            String path = data.getStringExtra("setResult");
            PrefsUtil.putString(activity, "nb_bg", path);
            activity.setBackgroundImage(path);
        }
    }
}
