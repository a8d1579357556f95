// Stand-in for the services library's logger (only the members this app calls).
package app.core;

import android.util.Log;
import java.util.Locale;

public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void error(String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
