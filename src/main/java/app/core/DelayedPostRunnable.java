/*
 * Both kinds do the same work: they set the preview date text from
 * AppHelpers.currentDateFormatted. Any other kind does nothing.
 */
package app.core;

import galtevel.indicators.activity.SbEditActivity;

/**
 * Posted after the status bar editor reads its date flags (kind 0 date shown, kind 1 12-hour):
 * the preview clock shows the time in the matching pattern.
 */
public final class DelayedPostRunnable implements Runnable {
    public final SbEditActivity activity;
    public final int kind;

    public DelayedPostRunnable(SbEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            // Falls through, so both kinds refresh the same text.
            case 1:
                ((SbEditBinding) activity.binding).preview.dateText.setText(AppHelpers.currentDateFormatted(activity));
                return;
        }
    }
}
