/*
 * Turns touches on the status bar overlay into the actions chosen on the gesture screen. Each
 * callback passes its preference key to perform, which reads the stored action on every gesture,
 * so changes apply without rebuilding the listener. A fling counts only when its horizontal speed
 * exceeds its vertical speed, and the sign of velocityX picks the left-to-right or right-to-left
 * key.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import galtevel.indicators.extra.MyAccessibilityService;

/**
 * Status bar gestures: single tap, long press and the two horizontal swipes carry out the action
 * stored for them on the gesture screen (a global action number, SCROLL, or 0 = Do Nothing).
 */
public final class StatusBarGestureListener extends GestureDetector.SimpleOnGestureListener {

    // Action number for scrolling the first scrollable view; the others are global actions.
    public static final int SCROLL = 100;

    public final MyAccessibilityService service;
    public final boolean enabled;

    public StatusBarGestureListener(MyAccessibilityService service, boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true marks the down event as consumed, which a touch handler can pass on so
        // the rest of the gesture keeps arriving.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return perform("g_single_tap_action");
    }

    @Override
    public void onLongPress(MotionEvent e) {
        perform("g_long_press_action");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A mostly vertical fling, say velocityX 300 and velocityY -900, is ignored and reported
        // unhandled.
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        return perform(velocityX > 0 ? "g_swipe_lr_action" : "g_swipe_rl_Action");
    }

    public final boolean perform(String key) {
        int action = PrefsUtil.getInt(0, service, key);
        // A disabled listener or a stored 0 does nothing and reports the event unhandled;
        // vibration comes only after this check.
        if (!enabled || action == 0) {
            return false;
        }
        if (PrefsUtil.getBoolean(service, "g_vibration")) {
            service.vibrate();
        }
        // SCROLL is handled in the app: with no active window root nothing scrolls, but the
        // gesture still counts as handled.
        if (action == SCROLL) {
            AccessibilityNodeInfo root = service.getRootInActiveWindow();
            if (root != null) {
                MyAccessibilityService.scrollScrollable(root);
            }
            return true;
        }
        // Any other number goes to performGlobalAction, and its boolean becomes the return value.
        return service.performGlobalAction(action);
    }
}
