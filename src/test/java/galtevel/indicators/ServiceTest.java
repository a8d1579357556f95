/*
 * Robolectric tests for MyAccessibilityService, created fresh before every test. Tests drive the
 * service by writing settings through PrefsUtil and then sending the matching broadcast: custom
 * action strings for each setting group, plus system actions for Wi-Fi, Bluetooth, hotspot,
 * airplane mode, connectivity, ringer and time. They also touch and click the overlay views.
 * Checks cover the views added to the service's window manager, layout params, icon visibility and
 * drawables, the global actions performed and vibration. A setting must be written before its
 * broadcast, and send() idles the main looper so the receiver has run before the assertions.
 */
package galtevel.indicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import app.core.AppHelpers;
import app.core.PrefsUtil;
import app.core.StatusBarBinding;
import app.core.StatusBarGestureListener;
import galtevel.indicators.extra.MyAccessibilityService;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private Application app;
    private ServiceController<MyAccessibilityService> controller;
    private MyAccessibilityService service;
    private StatusBarBinding sb;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildService(MyAccessibilityService.class).create();
        service = controller.get();
        sb = service.statusBarBinding;
    }

    private void send(Intent intent) {
        // sendBroadcast only queues delivery; idling the main looper delivers it before the caller
        // asserts.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String action) {
        send(new Intent(action));
    }

    private void put(String key, int v) {
        // PrefsUtil.putInt takes the value first, then the context and key, unlike putBoolean,
        // which takes the value last.
        PrefsUtil.putInt(v, app, key);
    }

    private void on(String key, boolean v) {
        PrefsUtil.putBoolean(app, key, v);
    }

    private List<View> views() {
        // The overlays currently added through the service's WindowManager, in the order they were
        // added, as the Robolectric shadow records them.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    private boolean registered() {
        // Matches by identity, so only the service's own statusBarReceiver counts.
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == service.statusBarReceiver);
    }

    private List<Integer> actions() {
        // Global actions in the order the service performed them.
        return ((ShadowAccessibilityService) Shadow.extract(service)).getGlobalActionsPerformed();
    }

    private void showBars() {
        // Both flags are written before either enable broadcast, so each broadcast finds its flag
        // already on.
        on("sb_enable", true);
        on("nb_enable", true);
        send("status_bar_enable");
        send("navigation_bar_enable");
    }

    @Test
    public void createUsesDefaultHeightsAndRegistersReceiver() {
        // Before any broadcast the heights are the PrefsUtil defaults, the receiver is registered
        // and no overlay is added.
        assertEquals(PrefsUtil.defaultSbHeight, service.statusBarParams.height);
        assertEquals(PrefsUtil.defaultNbHeight, service.navigationBarParams.height);
        assertTrue(registered());
        assertTrue(views().isEmpty());
    }

    @Test
    public void destroyRemovesOverlaysClearsFlagsAndUnregisters() {
        // Gesture and notch flags are turned on too, so destroy() must be seen clearing all four
        // enable flags, removing both overlays and unregistering.
        on("g_enable", true);
        on("n_enable", true);
        showBars();
        assertEquals(2, views().size());
        controller.destroy();
        assertTrue(views().isEmpty());
        for (String key : new String[]{"sb_enable", "nb_enable", "g_enable", "n_enable"}) {
            assertFalse(key, PrefsUtil.getBoolean(app, key));
        }
        assertFalse(registered());
    }

    @Test
    public void enableBroadcastsAddBarsOnceAndRemoveWhenOff() {
        showBars();
        // Enabling a second time must not add the bars again: the list holds exactly the status
        // bar and then the navigation bar.
        showBars();
        assertEquals(List.of(sb.root, service.navigationBarBinding.root), views());
        assertTrue(sb.root.isAttachedToWindow());
        on("sb_enable", false);
        send("status_bar_enable");
        assertEquals(List.of(service.navigationBarBinding.root), views());
        on("nb_enable", false);
        send("navigation_bar_enable");
        assertTrue(views().isEmpty());
        // A repeated disable broadcast after both bars are gone must not throw, and the status bar
        // stays detached.
        send("navigation_bar_enable");
        assertFalse(sb.root.isAttachedToWindow());
    }

    @Test
    public void statusBarHeightMarginsBackgroundBatteryAndEmoji() {
        // Margins written before the bar is enabled are applied when it is added; later changes
        // arrive through sb_mgn_bg.
        put("sb_margin_l", 30);
        put("sb_margin_r", 40);
        on("sb_enable", true);
        send("status_bar_enable");
        assertEquals(30, ((RelativeLayout.LayoutParams) sb.groupOne.getLayoutParams()).leftMargin);
        assertEquals(40, ((RelativeLayout.LayoutParams) sb.groupTwo.getLayoutParams()).rightMargin);
        assertNotNull(sb.bg.getDrawable());
        put("sb_height", 80);
        // sb_hgt updates both the root view's params and statusBarParams, so the window height
        // matches the view.
        send("sb_hgt");
        assertEquals(80, sb.root.getLayoutParams().height);
        assertEquals(80, service.statusBarParams.height);
        put("sb_margin_l", 5);
        send("sb_mgn_bg");
        assertEquals(5, ((RelativeLayout.LayoutParams) sb.groupOne.getLayoutParams()).leftMargin);
        put("sb_battery_size", 20);
        send("sb_bry_size");
        // The battery icon is 1.5 times as wide as it is tall: a size of 20 gives 30 × 20. The
        // emoji icon stays square.
        assertEquals(30, sb.batteryIcon.getLayoutParams().width);
        assertEquals(20, sb.batteryIcon.getLayoutParams().height);
        assertNotNull(sb.batteryIcon.getDrawable());
        put("sb_emoji_size", 18);
        send("sb_emj_size");
        assertEquals(18, sb.emojiIcon.getLayoutParams().width);
        assertEquals(18, sb.emojiIcon.getLayoutParams().height);
        assertNotNull(sb.emojiIcon.getDrawable());
    }

    @Test
    public void percentageDateAndIconSettings() {
        // scaledDensity converts sp to pixels; size 12 becomes 12 × scaledDensity px.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        put("sb_percentage_size", 12);
        put("sb_percentage_color", Color.RED);
        send("sb_per_size_color");
        assertEquals(12 * sp, sb.percentageText.getTextSize(), 0.01);
        assertEquals(Color.RED, sb.percentageText.getCurrentTextColor());
        put("sb_date_size", 14);
        put("sb_date_color", Color.GREEN);
        put("sb_icon_size", 22);
        put("sb_icon_color", Color.BLUE);
        // The text is preset to "x" so the assertion proves the broadcast rewrote the date.
        sb.dateText.setText("x");
        send("sb_dt_tm_ic");
        assertEquals(14 * sp, sb.dateText.getTextSize(), 0.01);
        assertEquals(Color.GREEN, sb.dateText.getCurrentTextColor());
        assertEquals(AppHelpers.currentDateFormatted(app), sb.dateText.getText().toString());
        // All six status icons take the icon size and the blue tint.
        for (ImageView icon : new ImageView[]{sb.ringerIcon, sb.bluetoothIcon, sb.hotspotIcon, sb.networkIcon, sb.wifiIcon, sb.airplaneIcon}) {
            assertEquals(22, icon.getLayoutParams().width);
            assertEquals(22, icon.getLayoutParams().height);
            assertEquals(Color.BLUE, icon.getImageTintList().getDefaultColor());
        }
    }

    @Test
    public void navigationBarUpdate() {
        // Written before showBars(); nb_udt must then apply the height to both the view and
        // navigationBarParams and the icon size to the first, third and fourth buttons.
        put("nb_height", 90);
        put("nb_icon_size", 30);
        showBars();
        send("nb_udt");
        ViewGroup root = service.navigationBarBinding.root;
        assertEquals(90, root.getLayoutParams().height);
        assertEquals(90, service.navigationBarParams.height);
        for (View v : new View[]{service.navigationBarBinding.first, service.navigationBarBinding.third, service.navigationBarBinding.fourth}) {
            assertEquals(30, v.getLayoutParams().width);
            assertNotNull(((ImageView) v).getDrawable());
        }
        // The second button is only checked for a drawable, not for its size.
        assertNotNull(((ImageView) service.navigationBarBinding.second).getDrawable());
    }

    @Test
    public void notchShownWithMarginAndScaleThenHidden() {
        showBars();
        on("n_enable", true);
        put("nt_top_margin", 6);
        // Written directly with apply(), which updates the in-memory prefs at once, so the service
        // reads 1.5 on the next broadcast.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putFloat("nt_size", 1.5f).apply();
        // The notch becomes visible with a drawable, a top margin of 6 and a scale of 1.5 on both
        // axes; turning the flag off hides it with GONE.
        send("notch_enable");
        assertEquals(View.VISIBLE, sb.notchIcon.getVisibility());
        assertNotNull(sb.notchIcon.getDrawable());
        assertEquals(6, ((RelativeLayout.LayoutParams) sb.notchIcon.getLayoutParams()).topMargin);
        assertEquals(1.5f, sb.notchIcon.getScaleX(), 0);
        assertEquals(1.5f, sb.notchIcon.getScaleY(), 0);
        on("n_enable", false);
        send("notch_enable");
        assertEquals(View.GONE, sb.notchIcon.getVisibility());
    }

    @Test
    public void wifiBluetoothHotspotAndTimeTick() {
        // Only WIFI_STATE_ENABLED shows the Wi-Fi icon; disabled and enabling both hide it.
        // Bluetooth follows the same rule with STATE_ON.
        send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertEquals(View.GONE, sb.wifiIcon.getVisibility());
        send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        assertEquals(View.GONE, sb.wifiIcon.getVisibility());
        send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        assertEquals(View.VISIBLE, sb.wifiIcon.getVisibility());
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertEquals(View.GONE, sb.bluetoothIcon.getVisibility());
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_ON));
        assertEquals(View.GONE, sb.bluetoothIcon.getVisibility());
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        assertEquals(View.VISIBLE, sb.bluetoothIcon.getVisibility());
        // The hotspot action is given as a plain string, and its state is read from
        // EXTRA_WIFI_STATE: 13 shows the icon, 11 hides it.
        send(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra(WifiManager.EXTRA_WIFI_STATE, 13));
        assertEquals(View.VISIBLE, sb.hotspotIcon.getVisibility());
        send(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra(WifiManager.EXTRA_WIFI_STATE, 11));
        assertEquals(View.GONE, sb.hotspotIcon.getVisibility());
        // Preset to "x" so the assertion proves that ACTION_TIME_TICK rewrote the date.
        sb.dateText.setText("x");
        send(Intent.ACTION_TIME_TICK);
        assertEquals(AppHelpers.currentDateFormatted(app), sb.dateText.getText().toString());
    }

    @Test
    public void airplaneHidesRadiosAndConnectivityPicksDataIcon() {
        // The "state" extra true shows the airplane icon and hides all four radio icons.
        send(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true));
        assertEquals(View.VISIBLE, sb.airplaneIcon.getVisibility());
        for (View v : new View[]{sb.bluetoothIcon, sb.hotspotIcon, sb.networkIcon, sb.wifiIcon}) {
            assertEquals(View.GONE, v.getVisibility());
        }
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Before airplane mode is turned off, the shadows report a cellular active network and
        // Bluetooth enabled, so both icons return and the network icon uses st_network_data.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        send(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", false));
        assertEquals(View.GONE, sb.airplaneIcon.getVisibility());
        assertEquals(View.VISIBLE, sb.networkIcon.getVisibility());
        assertEquals(View.VISIBLE, sb.bluetoothIcon.getVisibility());
        assertEquals(R.drawable.st_network_data, shadowOf(sb.networkIcon.getDrawable()).getCreatedFromResId());
        // Capabilities with no transport, followed by CONNECTIVITY_ACTION, switch the icon to
        // plain st_network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(R.drawable.st_network, shadowOf(sb.networkIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ringerIconShowsForSilentAndVibrate() {
        AudioManager am = app.getSystemService(AudioManager.class);
        // Each pair holds a ringer mode and the expected icon visibility; silent and vibrate both
        // show the icon.
        int[][] cases = {{AudioManager.RINGER_MODE_SILENT, View.VISIBLE}, {AudioManager.RINGER_MODE_NORMAL, View.GONE},
                {AudioManager.RINGER_MODE_VIBRATE, View.VISIBLE}};
        for (int[] c : cases) {
            am.setRingerMode(c[0]);
            send(AudioManager.RINGER_MODE_CHANGED_ACTION);
            assertEquals(c[1], sb.ringerIcon.getVisibility());
        }
    }

    @Test
    public void navigationButtonsPerformGlobalActions() {
        showBars();
        // The fourth button performs RECENTS, the third HOME and the first BACK, as the expected
        // list shows. Only the click made after g_vibration is set vibrates, for 50 ms.
        service.navigationBarBinding.fourth.performClick();
        service.navigationBarBinding.third.performClick();
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        on("g_vibration", true);
        service.navigationBarBinding.first.performClick();
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_RECENTS, AccessibilityService.GLOBAL_ACTION_HOME,
                AccessibilityService.GLOBAL_ACTION_BACK), actions());
        assertEquals(50, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    private void touch(int action, long down, long at, float x) {
        // The down time is given separately from the event time so durations are real. y is fixed
        // at 10 on the status bar root, and the event is recycled after dispatch.
        MotionEvent e = MotionEvent.obtain(down, at, action, x, 10, 0);
        sb.root.dispatchTouchEvent(e);
        e.recycle();
    }

    private void gestures() {
        long t = SystemClock.uptimeMillis();
        // A 20 ms tap. The 500 ms idle after it lets any delayed callbacks from the tap run before
        // the next gesture starts.
        touch(MotionEvent.ACTION_DOWN, t, t, 100);
        touch(MotionEvent.ACTION_UP, t, t + 20, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, t, 100);
        // Holding past the long-press timeout by 100 ms makes this gesture a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(MotionEvent.ACTION_UP, t, SystemClock.uptimeMillis(), 100);
        // dir 1 swipes right from x 300 to 550 and dir -1 swipes left to 50, each within 30 ms.
        for (int dir : new int[]{1, -1}) {
            t = SystemClock.uptimeMillis();
            touch(MotionEvent.ACTION_DOWN, t, t, 300);
            touch(MotionEvent.ACTION_MOVE, t, t + 10, 300 + dir * 100);
            touch(MotionEvent.ACTION_MOVE, t, t + 20, 300 + dir * 200);
            touch(MotionEvent.ACTION_UP, t, t + 30, 300 + dir * 250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void statusBarGesturesRunStoredActions() {
        // Each gesture key is mapped to a distinct global action, so the recorded order shows
        // which gesture fired.
        put("g_single_tap_action", AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
        put("g_long_press_action", AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
        put("g_swipe_lr_action", AccessibilityService.GLOBAL_ACTION_BACK);
        put("g_swipe_rl_Action", AccessibilityService.GLOBAL_ACTION_HOME);
        showBars();
        // With g_enable unset, enabling gestures must leave every gesture without effect.
        send("gesture_enable");
        gestures();
        assertTrue(actions().isEmpty());
        on("g_enable", true);
        on("g_vibration", true);
        send("gesture_enable");
        gestures();
        // The order is tap, long press, left-to-right swipe, then right-to-left swipe.
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS, AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
                AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_HOME), actions());
        assertEquals(50, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        // Action 0 for every gesture adds nothing, so the count stays 4.
        put("g_single_tap_action", 0);
        put("g_long_press_action", 0);
        put("g_swipe_lr_action", 0);
        put("g_swipe_rl_Action", 0);
        gestures();
        assertEquals(4, actions().size());
        // An active-window root with one scrollable child. With the long press set to SCROLL,
        // gestures must scroll that child forward (10 actions recorded on it) and add no global
        // action.
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo list = AccessibilityNodeInfo.obtain();
        list.setScrollable(true);
        shadowOf(root).addChild(list);
        ((ShadowAccessibilityService) Shadow.extract(service)).setRootInActiveWindow(root);
        put("g_long_press_action", StatusBarGestureListener.SCROLL);
        gestures();
        assertEquals(4, actions().size());
        assertEquals(10, shadowOf(list).getPerformedActions().size());
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, (int) shadowOf(list).getPerformedActions().get(0));
    }
}
