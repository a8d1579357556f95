// Stand-in for the work library's logger (only the members this app calls).
package app.core;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String createTag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
