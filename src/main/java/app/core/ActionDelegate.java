package app.core;

import galtevel.indicators.activity.GestureActivity;

/**
 * Kind 9: the long press action picked in the gesture chooser.
 */
public final class ActionDelegate implements SelectionListener {

    public final int kind;
    public final GestureButtonListener target;

    public ActionDelegate(int kind, GestureButtonListener target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGestureSelected(GestureOption option, ChoiceFragment dialog) {
        GestureActivity activity = target.activity;
        activity.longPressName = option.name;
        ((core.GestureBinding) activity.binding).longPress.setText(option.name);
        PrefsUtil.putString(activity.self, "g_long_press_name", activity.longPressName);
        PrefsUtil.putInt(option.action, activity.self, "g_long_press_action");
        AppHelpers.broadcastIfAccessibilityEnabled(activity.self, "gesture_enable");
        dialog.dismissDialog(false, false);
    }
}
