/*
 * Receives the outcome of a launched activity and ignores the result object itself. For kind 2 it
 * re-checks the service state with AppHelpers.isAccessibilityServiceEnabled, so the label and the
 * running service follow the system setting, whatever the user did there. target must be an
 * AccessibilityActivity for kind 2; other kinds do nothing.
 */
package core;

import android.content.Intent;

import galtevel.indicators.activity.AccessibilityActivity;
import galtevel.indicators.extra.MyAccessibilityService;

import app.core.AppHelpers;

/**
 * Result of a launcher, by kind: 2 is the return from the accessibility settings to
 * AccessibilityActivity, which relabels its button and starts or stops the service to match.
 */
public final class ResultCallback implements app.core.ResultCallback {

    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void deliverResult(Object result) {
        switch (kind) {
            case 2: {
                AccessibilityActivity activity = (AccessibilityActivity) target;
                boolean enabled = AppHelpers.isAccessibilityServiceEnabled(activity);
                ((AccessibilityBinding) activity.binding).accessibility.setText(enabled ? "Stop Permission" : "Start Permission");
                Intent intent = new Intent(activity, MyAccessibilityService.class);
                if (enabled) {
                    // Start and stop both use the same explicit service intent; stopService on a
                    // service that is not running has no effect.
                    activity.startService(intent);
                } else {
                    activity.stopService(intent);
                }
                return;
            }
        }
    }
}
