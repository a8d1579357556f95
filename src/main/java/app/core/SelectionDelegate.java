/*
 * Applies an option picked in the gesture chooser to one gesture slot: kind 9 fills the long-press
 * slot and every other kind fills the left-to-right swipe slot. In both cases it updates the
 * activity's field and label and saves the name and the action number. It then calls the broadcast
 * helper with gesture_enable and closes the chooser last.
 */
package app.core;

import galtevel.indicators.activity.GestureActivity;

/**
 * The action picked in the gesture chooser: kind 5 for swipe left-to-right, 9 for long press.
 */
public final class SelectionDelegate implements SelectionListener {

    public final int kind;
    public final GestureButtonListener target;

    public SelectionDelegate(int kind, GestureButtonListener target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGestureSelected(GestureOption option, ChoiceFragment dialog) {
        GestureActivity activity = target.activity;
        switch (kind) {
            case 9:
                activity.longPressName = option.name;
                ((core.GestureBinding) activity.binding).longPress.setText(option.name);
                PrefsUtil.putString(activity.self, "g_long_press_name", activity.longPressName);
                // StatusBarGestureListener reads this action number under the same key when a long
                // press happens.
                PrefsUtil.putInt(option.action, activity.self, "g_long_press_action");
                break;
            default:
                activity.swipeLeftRightName = option.name;
                ((core.GestureBinding) activity.binding).swipeLtoR.setText(option.name);
                PrefsUtil.putString(activity.self, "g_swipe_lr_name", activity.swipeLeftRightName);
                PrefsUtil.putInt(option.action, activity.self, "g_swipe_lr_action");
        }
        AppHelpers.broadcastIfAccessibilityEnabled(activity.self, "gesture_enable");
        dialog.dismissDialog(false, false);
    }
}
