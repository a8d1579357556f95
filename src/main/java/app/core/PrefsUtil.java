/*
 * Thin static wrappers over one SharedPreferences file named after the package and opened in
 * private mode (0), so every screen and the service share the same store. Writes use apply, which
 * updates the in-memory values at once and saves to disk in the background, so a read right after
 * a put sees the new value. The default sizes are plain mutable statics with no synchronisation.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, kept in the file named after the package (the one nt_size is written
 * to), and the default sizes App.onCreate computes for the bars.
 */
public class PrefsUtil {

    public static int defaultSbHeight;
    public static int defaultBatterySize;
    public static int defaultEmojiSize;
    public static int defaultIconSize;
    public static int defaultNbHeight;
    public static int defaultNbIconSize;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0);
    }

    public static int getInt(int def, Context context, String key) {
        return prefs(context).getInt(key, def);
    }

    /**
     * A key that was never stored reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
