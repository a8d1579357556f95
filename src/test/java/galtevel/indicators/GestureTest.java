/*
 * Robolectric tests for the gesture settings screen: the master switch, the vibration toggle, and
 * the four action choosers. They also check that the choices reach StatusBarGestureListener.
 * enabled() stores g_enable before the activity is built, so its controls start active. pick()
 * drives one chooser dialog from open to dismissal. The last test shows the listener reads the
 * stored choices when each gesture happens, not when the listener is created.
 */
package galtevel.indicators;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import app.core.ChoiceFragment;
import app.core.StatusBarGestureListener;
import core.GestureBinding;
import galtevel.indicators.activity.GestureActivity;
import galtevel.indicators.extra.MyAccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
    /**
     * One application shared with EditorsTest's static helpers, which read and clear its broadcast
     * log.
     */
    final Application app = RuntimeEnvironment.getApplication();

    SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    GestureActivity open() {
        // The service is listed as enabled before the activity is built.
        EditorsTest.accessibilityOn(app);
        return Robolectric.buildActivity(GestureActivity.class).setup().get();
    }

    GestureActivity enabled() {
        // commit() writes synchronously, so the value is in place before the activity reads it
        // during setup.
        prefs().edit().putBoolean("g_enable", true).commit();
        return open();
    }

    /**
     * Depth-first search for the first RadioButton whose label matches exactly; it returns null if
     * none does.
     */
    static RadioButton find(View v, String text) {
        if (v instanceof RadioButton && text.equals(((RadioButton) v).getText().toString())) return (RadioButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RadioButton r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Idling runs any pending show or dismiss transaction before the lookup, so after dismissal
     * this returns null.
     */
    static ChoiceFragment chooser(GestureActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ChoiceFragment) a.getSupportFragmentManager().findFragmentByTag("gesture_action");
    }

    /**
     * The button must be enabled. The chooser must open with the button's current label as
     * currentName, and that entry must be checked. Clicking the option must close the dialog.
     */
    static void pick(GestureActivity a, TextView button, String option) {
        assertTrue(button.isEnabled());
        button.performClick();
        ChoiceFragment f = chooser(a);
        assertEquals(button.getText().toString(), f.currentName);
        assertTrue(find(f.getDialog().getWindow().getDecorView(), button.getText().toString()).isChecked());
        find(f.getDialog().getWindow().getDecorView(), option).performClick();
        assertNull(chooser(a));
    }

    @Test
    public void masterSwitchEnablesControlsAndStatusBar() {
        GestureActivity a = open();
        GestureBinding b = (GestureBinding) a.binding;
        View[] controls = {b.vibration, b.singleTap, b.longPress, b.swipeLtoR, b.swipeRtoL};
        for (View v : controls) {
            assertFalse(v.isEnabled());
            assertEquals(0.5f, v.getAlpha(), 0);
        }
        shadowOf(app).clearBroadcastIntents();
        b.toolbar.actionButton.performClick();
        assertTrue(prefs().getBoolean("g_enable", false));
        assertTrue(prefs().getBoolean("sb_enable", false));
        assertTrue(b.toolbar.actionButton.isSelected());
        for (View v : controls) {
            assertTrue(v.isEnabled());
            assertEquals(1f, v.getAlpha(), 0);
        }
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "status_bar_enable".equals(i.getAction())));
        assertTrue(EditorsTest.sent(app, "gesture_enable"));
        b.toolbar.actionButton.performClick();
        assertFalse(prefs().getBoolean("g_enable", true));
        assertTrue(prefs().getBoolean("sb_enable", false));
        assertFalse(b.swipeRtoL.isEnabled());
        assertFalse(EditorsTest.sent(app, "status_bar_enable"));
        // A fresh activity reads g_enable back as false.
        assertFalse(open().gestureEnabled);
    }

    @Test
    public void vibrationToggleIsStoredAndShown() {
        GestureActivity a = enabled();
        GestureBinding b = (GestureBinding) a.binding;
        assertFalse(b.vibration.isSelected());
        b.vibration.performClick();
        assertTrue(prefs().getBoolean("g_vibration", false));
        assertTrue(b.vibration.isSelected());
        assertTrue(b.vibration.binding.second.isSelected());
        assertTrue(EditorsTest.sent(app, "gesture_enable"));
        assertTrue(((GestureBinding) enabled().binding).vibration.isSelected());
        b.vibration.performClick();
        assertFalse(prefs().getBoolean("g_vibration", true));
        assertFalse(b.vibration.isSelected());
    }

    @Test
    public void eachChooserStoresAndShowsThePick() {
        GestureActivity a = enabled();
        GestureBinding b = (GestureBinding) a.binding;
        TextView[] buttons = {b.singleTap, b.longPress, b.swipeLtoR, b.swipeRtoL};
        String[] keys = {"g_single_tap", "g_long_press", "g_swipe_lr", "g_swipe_rl"};
        for (int i = 0; i < 4; i++) {
            shadowOf(app).clearBroadcastIntents();
            pick(a, buttons[i], "Home");
            assertEquals("Home", buttons[i].getText().toString());
            assertEquals("Home", prefs().getString(keys[i] + "_name", null));
            assertTrue(EditorsTest.sent(app, "gesture_enable"));
            pick(a, buttons[i], "Do Nothing");
            assertEquals("Do Nothing", prefs().getString(keys[i] + "_name", null));
        }
        pick(a, b.longPress, "Recents");
        GestureActivity a2 = enabled();
        assertEquals("Recents", ((GestureBinding) a2.binding).longPress.getText().toString());
        pick(a2, ((GestureBinding) a2.binding).longPress, "Back");
    }

    @Test
    public void picksReachTheKeysTheServiceReads() {
        GestureActivity a = enabled();
        GestureBinding b = (GestureBinding) a.binding;
        pick(a, b.singleTap, "Notifications");
        pick(a, b.longPress, "Lock Screen");
        pick(a, b.swipeLtoR, "Back");
        pick(a, b.swipeRtoL, "Recents");
        MyAccessibilityService service = Robolectric.buildService(MyAccessibilityService.class).get();
        StatusBarGestureListener gestures = new StatusBarGestureListener(service, true);
        assertTrue(gestures.onSingleTapUp(null));
        gestures.onLongPress(null);
        assertTrue(gestures.onFling(null, null, 1000, 0));
        assertTrue(gestures.onFling(null, null, -1000, 0));
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS, AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
                AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_RECENTS),
                shadowOf(service).getGlobalActionsPerformed());
        pick(a, b.swipeRtoL, "Do Nothing");
        assertFalse(gestures.onFling(null, null, -1000, 0));
        assertEquals(4, shadowOf(service).getGlobalActionsPerformed().size());
    }
}
