/*
 * Serves the status bar editor as both slider listener and activity-result callback. A slider move
 * stores the size, resizes the preview emoji and broadcasts the change when the accessibility
 * service is on. A result from the background picker is stored in sb_bg and applied by the
 * activity.
 */
package core;

import android.app.Activity;

import app.core.AppHelpers;
import app.core.PermissionResult;
import app.core.PrefsUtil;
import app.core.ProgressListener;
import app.core.ResultCallback;
import app.core.SbEditBinding;
import galtevel.indicators.activity.SbEditActivity;

/**
 * Status bar editor: the emoji size slider (sb_emoji_size) and the background picked in
 * BgActivity (sb_bg).
 */
public final class SbEditCallback implements ProgressListener, ResultCallback {
    public final SbEditActivity activity;

    public SbEditCallback(SbEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(float progress) {
        // The slider's float is truncated, e.g. 23.8 becomes 23.
        int value = (int) progress;
        PrefsUtil.putInt(value, activity, "sb_emoji_size");
        // setSize gets value * 1.5, then value: 24 gives 36 and 24, and 25 gives 37 because the
        // product is truncated.
        AppHelpers.setSize(((SbEditBinding) activity.binding).preview.emojiImage, (int) (value * 1.5), value);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_emj_size");
    }

    /**
     * BgActivity returns its choice in the "setResult" extra.
     */
    @Override
    public final void deliverResult(Object result) {
        PermissionResult permissionResult = (PermissionResult) result;
        // A cancelled result, missing data or a missing extra leaves the stored background
        // unchanged.
        if (permissionResult.resultCode == Activity.RESULT_OK && permissionResult.data != null && permissionResult.data.hasExtra("setResult")) {
            String bg = permissionResult.data.getStringExtra("setResult");
            PrefsUtil.putString(activity, "sb_bg", bg);
            activity.applyBackground(bg);
        }
    }
}
