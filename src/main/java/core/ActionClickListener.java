/*
 * One class serves both buttons of the accessibility screen, and kind picks the action. Kind 0
 * launches the settings through the activity's permissionLauncher, so the return arrives as a
 * launcher result. Any kind other than 0 or 1 makes a click do nothing.
 */
package core;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import galtevel.indicators.activity.AccessibilityActivity;

/**
 * Accessibility screen clicks by kind: 0 opens the system accessibility settings, 1 goes back.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final AccessibilityActivity activity;
    public final int kind;

    public ActionClickListener(AccessibilityActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.permissionLauncher.launch(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                return;
            case 1:
                activity.finish();
                return;
        }
    }
}
