/*
 * Stores the slider value, resizes the preview date text and broadcasts the change.
 */
package app.core;

import galtevel.indicators.activity.SbEditActivity;

/**
 * Status bar editor slider for the date/time text size (sb_date_size).
 */
public final class DateSizeProgressListener implements ProgressListener {
    public final SbEditActivity activity;

    public DateSizeProgressListener(SbEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(float progress) {
        // The float is truncated, so 14.8 becomes 14, and the stored and shown sizes are whole
        // numbers.
        int value = (int) progress;
        PrefsUtil.putInt(value, activity.activity, "sb_date_size");
        ((SbEditBinding) activity.binding).preview.dateText.setTextSize(value);
        AppHelpers.broadcastIfAccessibilityEnabled(activity.activity, "sb_dt_tm_ic");
    }
}
