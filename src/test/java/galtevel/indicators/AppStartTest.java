/*
 * Starts the application under Robolectric and checks the default sizes, the initial night mode
 * and the home screen's first state. It then repeats the application start-up to see a stored
 * theme mode applied.
 */
package galtevel.indicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.core.PrefsUtil;
import galtevel.indicators.activity.MainActivity;
import galtevel.indicators.extra.App;

import core.MainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appAndHomeScreenStart() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The defaults are tied together: battery, emoji and icon sizes are half the status bar
        // height, and the navigation icon size is half its bar's height; integer division makes an
        // odd height such as 25 give 12.
        assertTrue(PrefsUtil.defaultSbHeight > 0);
        assertEquals(PrefsUtil.defaultSbHeight / 2, PrefsUtil.defaultBatterySize);
        assertEquals(PrefsUtil.defaultBatterySize, PrefsUtil.defaultEmojiSize);
        assertEquals(PrefsUtil.defaultBatterySize, PrefsUtil.defaultIconSize);
        assertTrue(PrefsUtil.defaultNbHeight > 0);
        assertEquals(PrefsUtil.defaultNbHeight / 2, PrefsUtil.defaultNbIconSize);
        // With no stored mode, start-up leaves the mode that follows the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = (MainBinding) main.binding;
        assertEquals("Indicators", b.toolbar.titleText.getText().toString());
        assertEquals(View.VISIBLE, b.toolbar.actionButton.getVisibility());
        assertEquals("Start Permission", b.accessibility.getText().toString());
        for (View entry : new View[]{b.statusBar, b.batteryEmoji, b.navigationBar, b.notch, b.gesture}) {
            assertTrue(entry.isShown());
        }
        // A later process start applies the stored theme mode.
        PrefsUtil.putInt(AppCompatDelegate.MODE_NIGHT_YES, app, "PREF_MODE");
        NightModeReset.forgetOtherActivities();
        // onCreate is called again by hand to play a new process start reading the stored value.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
