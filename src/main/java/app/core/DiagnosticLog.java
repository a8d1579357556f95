/*
 * Thin wrappers over android.util.Log under the single tag "Indicators", plus null checks that
 * throw NullPointerException with the given name in the message.
 */
package app.core;

import android.util.Log;

/**
 * The app's logging and null-check helper; core.DiagnosticLog forwards its warnings here.
 */
public final class DiagnosticLog {

    public static final String TAG = "Indicators";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    /**
     * Same as logError; both log at error level with the throwable's stack trace.
     */
    public static void error(String message, Throwable t) {
        logError(message, t);
    }

    public static void requireNonNull(Object value) {
        // The one-argument form names the value "value", giving the message "value must not be
        // null".
        requireNonNull(value, "value");
    }

    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
