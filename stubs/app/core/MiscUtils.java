// Stand-in for shared library helpers: string hashing and uncaught errors (only the members this app calls).
package app.core;

public final class MiscUtils {
    public static int hashString(String text) {
        return text.hashCode();
    }

    public static void handleUncaught(ContextElements context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
