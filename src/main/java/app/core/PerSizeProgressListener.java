/*
 * Each slider move truncates the progress to a whole number and saves it under sb_percentage_size.
 * It then sets that size on the preview's percentage text and calls
 * AppHelpers.broadcastIfAccessibilityEnabled with the sb_per_size_color key.
 */
package app.core;

import galtevel.indicators.activity.SbEditActivity;

/**
 * Status bar editor slider for the battery percentage text size (sb_percentage_size).
 */
public final class PerSizeProgressListener implements ProgressListener {
    public final SbEditActivity activity;

    public PerSizeProgressListener(SbEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(float progress) {
        // The cast truncates toward zero, so 12.9 becomes 12.
        int value = (int) progress;
        PrefsUtil.putInt(value, activity.activity, "sb_percentage_size");
        ((SbEditBinding) activity.binding).preview.percentageText.setTextSize(value);
        AppHelpers.broadcastIfAccessibilityEnabled(activity.activity, "sb_per_size_color");
    }
}
