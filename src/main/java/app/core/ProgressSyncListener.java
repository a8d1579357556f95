/*
 * Each slider move truncates the progress, saves it under the key for this kind, and updates the
 * editor's preview. Kinds other than 0 and 1 do nothing.
 */
package app.core;

import android.widget.RelativeLayout;

import galtevel.indicators.activity.SbEditActivity;

/**
 * Status bar editor sliders: kind 1 right margin (sb_margin_r), kind 0 icon size (sb_icon_size).
 */
public final class ProgressSyncListener implements ProgressListener {
    public final SbEditActivity activity;
    public final int kind;

    public ProgressSyncListener(SbEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(float progress) {
        int value = (int) progress;
        switch (kind) {
            case 1: {
                PrefsUtil.putInt(value, activity.activity, "sb_margin_r");
                // The params are changed in place and then set back, because setLayoutParams is
                // what makes the view lay out again with the new margin.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((SbEditBinding) activity.binding).preview.marginRight.getLayoutParams();
                params.rightMargin = value;
                ((SbEditBinding) activity.binding).preview.marginRight.setLayoutParams(params);
                AppHelpers.broadcastIfAccessibilityEnabled(activity.activity, "sb_mgn_bg");
                return;
            }
            case 0:
                PrefsUtil.putInt(value, activity.activity, "sb_icon_size");
                // Icon size is handed to the activity to apply, and unlike the margin branch no
                // broadcast is made here.
                activity.applyIconSize(value);
                return;
        }
    }
}
