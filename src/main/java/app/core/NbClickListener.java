/*
 * Each kind is one button of the navigation bar editor. Kind 1 also acts as the picker's callback,
 * so the picked colour arrives in onColorSelected, which sets the editor field, stores the colour
 * and reapplies it.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import galtevel.indicators.activity.BgActivity;
import galtevel.indicators.activity.NbEditActivity;

/**
 * Navigation bar editor clicks: 0 background, 1 icon colour, 2 back, 3 enable toggle.
 */
public final class NbClickListener implements View.OnClickListener, ColorPickerCallback {

    public final NbEditActivity activity;
    public final int kind;

    public NbClickListener(NbEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Started through the editor's registered launcher, so the chosen background
                // returns through BaseActivity's request-code routing.
                activity.activityResultLauncher.launch(new Intent(activity, BgActivity.class));
                break;
            case 1:
                new ColorPickerDialogFragment(activity.iconColor, this).show(activity.fragmentManager(), "color_picker");
                break;
            case 2:
                activity.backDispatcher().onBackPressed();
                break;
            case 3:
                // Flipped before updateEnabledState, so that method reads the new value.
                activity.enabled = !activity.enabled;
                PrefsUtil.putBoolean(activity, "nb_enable", activity.enabled);
                activity.updateEnabledState();
                break;
        }
    }

    @Override
    public final void onColorSelected(int color) {
        // The field is set first because the next picker opens on activity.iconColor.
        activity.iconColor = color;
        PrefsUtil.putInt(color, activity, "sb_icon_color");
        activity.applyIconColor(color);
    }
}
