/*
 * Handles clicks on the gesture settings screen, with one listener per button chosen by an integer
 * kind. Kind 0 and any unlisted kind flip a boolean on the activity, save it to preferences and
 * update the screen. Kinds 1 to 4 open a choice dialog for one gesture's action and hand this
 * listener to a delegate. Kind 5 forwards to the activity's back dispatcher.
 */
package app.core;

import android.view.View;

import core.GestureBinding;

import galtevel.indicators.activity.GestureActivity;

public final class GestureButtonListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 each have a case, and every other value toggles the
     * gesture switch.
     */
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
                // The field is flipped in memory before saving, so the stored value and the
                // refreshed controls agree; true becomes false and "g_enable" stores false.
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
                final GestureActivity activity = this.activity;
                // All four dialogs share the "gesture_action" tag. Each gets the current action
                // name for its gesture and a delegate wrapping this listener, with a differing
                // integer code.
                new ChoiceFragment(activity.swipeRightLeftName, new MultiDelegate(8, this)).show(activity.fragmentManager(), "gesture_action");
                return;
            }
            case 3: {
                final GestureActivity activity = this.activity;
                new ChoiceFragment(activity.swipeLeftRightName, new SelectionDelegate(5, this)).show(activity.fragmentManager(), "gesture_action");
                return;
            }
            case 2: {
                final GestureActivity activity = this.activity;
                new ChoiceFragment(activity.longPressName, new SelectionDelegate(9, this)).show(activity.fragmentManager(), "gesture_action");
                return;
            }
            case 1: {
                final GestureActivity activity = this.activity;
                new ChoiceFragment(activity.singleTapName, new TaggedWrapper(8, this)).show(activity.fragmentManager(), "gesture_action");
                return;
            }
            case 0: {
                final GestureActivity activity = this.activity;
                final boolean vibrationEnabled = !activity.vibrationEnabled;
                activity.vibrationEnabled = vibrationEnabled;
                PrefsUtil.putBoolean(activity.self, "g_vibration", vibrationEnabled);
                ((GestureBinding)activity.binding).vibration.setSelected(activity.vibrationEnabled);
                // Runs only after the preference is written, so anything it triggers sees the new
                // value.
                AppHelpers.broadcastIfAccessibilityEnabled(activity.self, "gesture_enable");
                return;
            }
        }
    }
}
