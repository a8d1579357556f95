/*
 * One class serves two callers, told apart by which constructor set service or activity. With a
 * service, kinds 0 to 2 fire the recents, home and back global actions after an optional
 * vibration. With the status bar editor, each kind toggles a setting, opens a colour picker or
 * navigates. Toggles and the date colour are stored through PrefsUtil and then broadcast with
 * AppHelpers.broadcastIfAccessibilityEnabled.
 */
package app.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.View;

import galtevel.indicators.activity.BgActivity;
import galtevel.indicators.activity.SbEditActivity;
import galtevel.indicators.extra.MyAccessibilityService;

/**
 * Taps in the status bar editor (kinds 0-7) and on the overlay's navigation buttons (kinds 0-2
 * with a service). Kind 1 also receives the picked date colour.
 */
public final class ClickListener implements View.OnClickListener, ColorPickerCallback {
    public final int kind;
    public final SbEditActivity activity;
    /**
     * Null for editor listeners; whether it is set is what sends onClick down the overlay branch.
     */
    public final MyAccessibilityService service;

    public ClickListener(SbEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.service = null;
    }

    public ClickListener(MyAccessibilityService service, int kind) {
        this.kind = kind;
        this.activity = null;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        if (service != null) {
            // Vibration follows the g_vibration preference and happens before the action, even for
            // an unknown kind.
            if (PrefsUtil.getBoolean(service, "g_vibration")) {
                service.vibrate();
            }
            switch (kind) {
                case 0:
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
                    return;
                case 1:
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
                    return;
                case 2:
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                    return;
            }
            return;
        }
        SbEditBinding binding = (SbEditBinding) activity.binding;
        switch (kind) {
            case 0:
                // Flip the flag, store it, then refresh the toggle and the preview, so the stored
                // value, the button state and the preview clock agree.
                activity.dateUses12Hr = !activity.dateUses12Hr;
                PrefsUtil.putBoolean(activity, "sb_date_12hr", activity.dateUses12Hr);
                binding.date12Hr.setSelected(activity.dateUses12Hr);
                binding.preview.dateText.setText(AppHelpers.currentDateFormatted(activity));
                AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_dt_tm_ic");
                return;
            case 1:
                // The picker opens on the swatch's current colour and hands the pick to this
                // listener's onColorSelected.
                new ColorPickerDialogFragment(binding.dateColor.getColor(), this).show(activity.getSupportFragmentManager(), "color_picker");
                return;
            case 2:
                new ColorPickerDialogFragment(binding.iconColor.getColor(), new TaggedWrapper(3, this)).show(activity.getSupportFragmentManager(), "color_picker");
                return;
            case 3:
                // Goes through the dispatcher, so registered back callbacks run instead of the
                // screen simply finishing.
                activity.backDispatcher().onBackPressed();
                return;
            case 4:
                activity.sbEnabled = !activity.sbEnabled;
                PrefsUtil.putBoolean(activity, "sb_enable", activity.sbEnabled);
                // The field is flipped before applyEnabledState, so that method sees the new
                // value.
                activity.applyEnabledState();
                return;
            case 5:
                // Started through the registered launcher, so BgActivity's result comes back to
                // that launcher's callback.
                activity.permissionLauncher.launch(new Intent(activity, BgActivity.class));
                return;
            case 6:
                new ColorPickerDialogFragment(binding.perColor.getColor(), new MultiDelegate(12, this)).show(activity.getSupportFragmentManager(), "color_picker");
                return;
            case 7:
                activity.dateShown = !activity.dateShown;
                PrefsUtil.putBoolean(activity, "sb_date_show", activity.dateShown);
                binding.dateShow.setSelected(activity.dateShown);
                binding.preview.dateText.setText(AppHelpers.currentDateFormatted(activity));
                AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_dt_tm_ic");
                return;
        }
    }

    /**
     * The date colour picked for kind 1.
     */
    @Override
    public final void onColorSelected(int color) {
        // The colour is stored first, then applied to the preview text and to the swatch, so
        // reopening the picker starts from it.
        PrefsUtil.putInt(color, activity, "sb_date_color");
        ((SbEditBinding) activity.binding).preview.dateText.setTextColor(color);
        ((SbEditBinding) activity.binding).dateColor.setColor(color);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_dt_tm_ic");
    }
}
