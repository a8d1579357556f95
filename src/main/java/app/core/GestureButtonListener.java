package app.core;

import android.view.View;

import galtevel.indicators.activity.GestureActivity;

public final class GestureButtonListener implements View.OnClickListener {
    public final int kind;
    public final GestureActivity activity;
    public GestureButtonListener(final GestureActivity gestureActivity, final int kind) {
        this.kind = kind;
        this.activity = gestureActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final GestureActivity activity = this.activity;
                final boolean gestureEnabled = !activity.gestureEnabled;
                activity.gestureEnabled = gestureEnabled;
                PrefsUtil.putBoolean(activity.self, "g_enable", gestureEnabled);
                activity.refreshGestureControls();
                return;
            }
            case 5: {
                this.activity.backDispatcher().onBackPressed();
                return;
            }
            case 4: {
                final GestureActivity activity2 = this.activity;
                new ChoiceFragment(activity2.swipeRightLeftName, new MultiDelegate(8, this)).show(activity2.fragmentManager(), "gesture_action");
                return;
            }
            case 3: {
                final GestureActivity activity3 = this.activity;
                new ChoiceFragment(activity3.swipeLeftRightName, new SelectionDelegate(5, this)).show(activity3.fragmentManager(), "gesture_action");
                return;
            }
            case 2: {
                final GestureActivity activity4 = this.activity;
                new ChoiceFragment(activity4.longPressName, new SelectionDelegate(9, this)).show(activity4.fragmentManager(), "gesture_action");
                return;
            }
            case 1: {
                final GestureActivity activity5 = this.activity;
                new ChoiceFragment(activity5.singleTapName, new TaggedWrapper(8, this)).show(activity5.fragmentManager(), "gesture_action");
                return;
            }
            case 0: {
                final GestureActivity activity6 = this.activity;
                final boolean vibrationEnabled = !activity6.vibrationEnabled;
                activity6.vibrationEnabled = vibrationEnabled;
                PrefsUtil.putBoolean(activity6.self, "g_vibration", vibrationEnabled);
                ((core.GestureBinding)activity6.binding).vibration.setSelected(activity6.vibrationEnabled);
                AppHelpers.broadcastIfAccessibilityEnabled(activity6.self, "gesture_enable");
                return;
            }
        }
    }
}
