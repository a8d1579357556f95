/*
 * Clears AppCompatDelegate's private static collection of activity delegates by reflection, so a
 * later night mode change reaches only activities the current test builds.
 */
package galtevel.indicators;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

/** Test support: forgets activities left by earlier tests, which a night mode change would recreate. */
final class NightModeReset {

    static void forgetOtherActivities() throws Exception {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }
}
