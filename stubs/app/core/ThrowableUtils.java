// Stand-in for the coroutine library's throwable helpers (only the members this app calls).
package app.core;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) error.addSuppressed(suppressed);
    }
}
