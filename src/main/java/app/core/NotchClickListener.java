/*
 * One class serves every clickable notch-editor control, choosing its branch by kind, and it is
 * also the colour picker's callback for kind 1. Colour and enabled state are written to
 * preferences first and then pushed to the activity, so the screen reflects what was saved.
 */
package app.core;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import galtevel.indicators.activity.NotchActivity;
import galtevel.indicators.activity.NotchEditActivity;

/**
 * Notch editor clicks: 0 change shape, 1 colour, 2 back, 3 enable toggle.
 */
public final class NotchClickListener implements View.OnClickListener, ColorPickerCallback {

    public final NotchEditActivity activity;
    public final int kind;

    public NotchClickListener(NotchEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // the gallery opens a fresh editor on the picked shape
                activity.startActivity(new Intent(activity, NotchActivity.class));
                activity.finish();
                break;
            case 1:
                // Opens the picker on the saved colour, or black when none is stored. The chosen
                // colour comes back through onColorSelected on this same instance.
                new ColorPickerDialogFragment(PrefsUtil.getInt(Color.BLACK, activity, "nt_color"), this)
                        .show(activity.fragmentManager(), "color_picker");
                break;
            case 2:
                activity.backDispatcher().onBackPressed();
                break;
            case 3:
                // Flips the in-memory flag, persists the new value under n_enable, then asks the
                // activity to refresh for it.
                activity.enabled = !activity.enabled;
                PrefsUtil.putBoolean(activity, "n_enable", activity.enabled);
                activity.refreshEnabledState();
                break;
        }
    }

    @Override
    public final void onColorSelected(int color) {
        PrefsUtil.putInt(color, activity, "nt_color");
        activity.applyNotchColor(color);
    }
}
