/*
 * Sets AppCompat's process-wide night mode, which AppCompat applies to its activities, recreating
 * running ones when needed.
 */
package app.core;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the stored PREF_MODE (an AppCompatDelegate night mode) to the whole app.
 */
public final class ThemeManager {

    public static void applyMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
