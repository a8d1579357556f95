package app.core;

import galtevel.indicators.activity.GestureActivity;

/**
 * Kind 5: the swipe left-to-right action picked in the gesture chooser.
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
        activity.swipeLeftRightName = option.name;
        ((core.GestureBinding) activity.binding).swipeLtoR.setText(option.name);
        PrefsUtil.putString(activity.self, "g_swipe_lr_name", activity.swipeLeftRightName);
        PrefsUtil.putInt(option.action, activity.self, "g_swipe_lr_action");
        AppHelpers.broadcastIfAccessibilityEnabled(activity.self, "gesture_enable");
        dialog.dismissDialog(false, false);
    }
}
