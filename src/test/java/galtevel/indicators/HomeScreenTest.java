/*
 * Robolectric tests for the home screen, the accessibility screen, the settings screen, the exit
 * rating dialog and the ad startup path. permission() swaps the enabled service list.
 * togglePermission() then plays the user's trip to system settings: the button launches the
 * settings action, the list changes, and a result is delivered back to the activity. On return the
 * activity starts or stops MyAccessibilityService. The shadow application queues started
 * activities and services, and each getNext call consumes one entry in order.
 */
package galtevel.indicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.AppCompatDelegate;

import app.core.Loader;
import app.core.RatingDialog;
import app.core.SettingBinding;
import core.AccessibilityBinding;
import core.MainBinding;
import galtevel.indicators.activity.AccessibilityActivity;
import galtevel.indicators.activity.EbActivity;
import galtevel.indicators.activity.GestureActivity;
import galtevel.indicators.activity.MainActivity;
import galtevel.indicators.activity.NbActivity;
import galtevel.indicators.activity.NotchActivity;
import galtevel.indicators.activity.NotchEditActivity;
import galtevel.indicators.activity.SbActivity;
import galtevel.indicators.activity.SettingActivity;
import galtevel.indicators.extra.App;
import galtevel.indicators.extra.MyAccessibilityService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The Robolectric application; the other tests in this document build their screens on it too.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its queues of started activities and started or stopped services are read and consumed
     * through the getNext calls.
     */
    private final ShadowApplication apps = shadowOf(app);

    /**
     * Passing false installs an empty list, so the service reads as disabled; passing true lists
     * only MyAccessibilityService.
     */
    private void permission(boolean on) {
        List<AccessibilityServiceInfo> list = new ArrayList<>();
        if (on) {
            ResolveInfo ri = new ResolveInfo();
            ri.serviceInfo = new ServiceInfo();
            ri.serviceInfo.packageName = app.getPackageName();
            ri.serviceInfo.name = MyAccessibilityService.class.getName();
            AccessibilityServiceInfo info = new AccessibilityServiceInfo();
            ReflectionHelpers.setField(info, "mResolveInfo", ri);
            list.add(info);
        }
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabledAccessibilityServiceList(list);
    }

    // Opens the system accessibility settings through the button, turns the permission, returns.
    private void togglePermission(Activity a, View button, boolean on) {
        button.performClick();
        Intent settings = apps.getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        permission(on);
        // Nothing is returned from system settings, so RESULT_CANCELED is delivered; the activity
        // must react to the return itself rather than to the result code.
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Turning the permission on must queue a start of the service; turning it off must queue a
        // stop.
        Intent service = on ? apps.getNextStartedService() : apps.getNextStoppedService();
        assertEquals(MyAccessibilityService.class.getName(), service.getComponent().getClassName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A down and up pair, like a real key press, followed by an idle so that any dialog commit
     * posted by the press runs.
     */
    private static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Converts whatever type is stored to text by concatenation, so 3.5f reads "3.5" and a missing
     * key reads "null".
     */
    private String stored(String key) {
        return app.getSharedPreferences(app.getPackageName(), 0).getAll().get(key) + "";
    }

    @Test
    public void permissionLabelFollowsLauncherResultOnHomeScreen() {
        permission(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = (MainBinding) main.binding;
        assertEquals("Stop Permission", b.accessibility.getText().toString());
        assertEquals(MyAccessibilityService.class.getName(), apps.getNextStartedService().getComponent().getClassName());
        togglePermission(main, b.accessibility, false);
        assertEquals("Start Permission", b.accessibility.getText().toString());
        togglePermission(main, b.accessibility, true);
        assertEquals("Stop Permission", b.accessibility.getText().toString());
        assertTrue(main.accessibilityEnabled);
    }

    @Test
    public void accessibilityScreenOpensFromServiceSettingsButtonAndBack() throws Exception {
        // As the system does: the service's parsed info names its settings screen, started by component.
        ResolveInfo service = app.getPackageManager().queryIntentServices(new Intent(AccessibilityService.SERVICE_INTERFACE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0);
        // This constructor parses the service's meta-data. It is reached by reflection because the
        // SDK does not expose it.
        AccessibilityServiceInfo info = AccessibilityServiceInfo.class.getConstructor(ResolveInfo.class, Context.class).newInstance(service, app);
        ComponentName settings = new ComponentName(app.getPackageName(), info.getSettingsActivityName());
        // The screen must be exported so that the system, outside this app, can start it.
        assertTrue(app.getPackageManager().getActivityInfo(settings, 0).exported);
        AccessibilityActivity a = (AccessibilityActivity) Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(settings.getClassName()).asSubclass(Activity.class), new Intent().setComponent(settings)).setup().get();
        AccessibilityBinding b = (AccessibilityBinding) a.binding;
        togglePermission(a, b.accessibility, true);
        assertEquals("Stop Permission", b.accessibility.getText().toString());
        togglePermission(a, b.accessibility, false);
        assertEquals("Start Permission", b.accessibility.getText().toString());
        b.toolbar.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void entriesToastWhileOffAndOpenWhileOn() {
        MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = (MainBinding) off.binding;
        for (View entry : new View[]{b.gesture, b.navigationBar, b.notch, b.statusBar, b.batteryEmoji}) {
            ShadowToast.reset();
            entry.performClick();
            assertEquals("Please allow accessibility service.", ShadowToast.getTextOfLatestToast());
            assertNull(apps.getNextStartedActivity());
        }
        b.toolbar.actionButton.performClick();
        assertEquals(SettingActivity.class.getName(), apps.getNextStartedActivity().getComponent().getClassName());

        permission(true);
        b = (MainBinding) Robolectric.buildActivity(MainActivity.class).setup().get().binding;
        View[] entries = {b.gesture, b.navigationBar, b.notch, b.statusBar, b.batteryEmoji};
        Class<?>[] screens = {GestureActivity.class, NbActivity.class, NotchActivity.class, SbActivity.class, EbActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), apps.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void themeStoredAppliedAndSelected() throws Exception {
        NightModeReset.forgetOtherActivities();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding b = (SettingBinding) s.binding;
        assertTrue(b.system.isSelected());
        assertEquals(View.GONE, b.bnrAd.getVisibility());
        View[] choices = {b.light, b.dark, b.system};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < choices.length; i++) {
            choices[i].performClick();
            assertEquals(modes[i] + "", stored("PREF_MODE"));
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
            for (int j = 0; j < choices.length; j++) {
                assertEquals(i == j, choices[j].isSelected());
            }
        }
        b.dark.performClick();
        b = (SettingBinding) Robolectric.buildActivity(SettingActivity.class).setup().get().binding;
        assertTrue(b.dark.isSelected() && !b.light.isSelected() && !b.system.isSelected());
    }

    @Test
    public void settingsRateSharePolicyAndBack() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding b = (SettingBinding) s.binding;
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        b.rate.performClick();
        Intent rate = apps.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        b.share.performClick();
        Intent chooser = apps.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));
        b.policy.performClick();
        Intent policy = apps.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(store, policy.getDataString());
        assertFalse(s.isFinishing());
        b.tb.backButton.performClick();
        assertTrue(s.isFinishing());
    }

    /**
     * The first back press on the home screen shows the rating dialog instead of finishing.
     */
    private RatingDialog backToRating(MainActivity main) {
        back(main);
        RatingDialog d = (RatingDialog) main.getSupportFragmentManager().findFragmentByTag("rating");
        assertTrue(d.getDialog().isShowing());
        assertFalse(main.isFinishing());
        return d;
    }

    /**
     * The submit button is found as the second child of the rating bar's parent, so this depends
     * on that layout order.
     */
    private static void submit(RatingDialog d, float stars) {
        d.binding.ratingBar.setRating(stars);
        ((ViewGroup) d.binding.ratingBar.getParent()).getChildAt(1).performClick();
        idle();
    }

    @Test
    public void exitRatingOutcomes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RatingDialog d = backToRating(main);
        submit(d, 0f);
        assertEquals("Please select rate", ShadowToast.getTextOfLatestToast());
        assertTrue(d.getDialog().isShowing());
        assertFalse(main.isFinishing());
        submit(d, 3.5f);
        assertEquals("Thank you for ratting..", ShadowToast.getTextOfLatestToast());
        assertEquals("3.5", stored("rating"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("rating"));
        assertTrue(main.isFinishing());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        d = backToRating(main);
        ShadowToast.reset();
        submit(d, 4f);
        assertEquals("EXIT", stored("rating"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(apps.getNextStartedActivity());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("rating"));
        assertTrue(main.isFinishing());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        back(main);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("rating"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void withAnAdReadyAPickOpensTheNextScreenAndAppOpenReachesItsCallback() throws Exception {
        MainActivity.adsEnabled = false;
        MainActivity.adManager = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(MainActivity.adsEnabled);
        for (int i = 0; i < 150 && MainActivity.adManager == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(MainActivity.adManager);

        App a = (App) app;
        assertSame(main, a.currentActivity);
        Loader cached = a.cacheManager.loader;
        controller.pause().stop();
        controller.restart().start();
        assertSame(main, cached.callback.activity);

        NotchActivity gallery = GalleryTest.open(NotchActivity.class, null);
        GalleryTest.list(gallery).getChildAt(0).performClick();
        assertEquals(NotchEditActivity.class, GalleryTest.started(gallery));
    }
}
