package galtevel.indicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
    public void appAndHomeScreenStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = (MainBinding) main.binding;
        assertEquals("Indicators", b.toolbar.titleText.getText().toString());
        assertEquals(View.VISIBLE, b.toolbar.actionButton.getVisibility());
        assertEquals("Start Permission", b.accessibility.getText().toString());
        for (View entry : new View[]{b.statusBar, b.batteryEmoji, b.navigationBar, b.notch, b.gesture}) {
            assertTrue(entry.isShown());
        }
    }
}
