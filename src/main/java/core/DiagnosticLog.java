/*
 * warn passes the message and exception unchanged to logError; nothing is filtered or added here.
 */
package core;

/**
 * Logging entry point of the core package; it writes through app.core.DiagnosticLog.
 */
public final class DiagnosticLog {

    public static void warn(String message, Exception e) {
        app.core.DiagnosticLog.logError(message, e);
    }
}
