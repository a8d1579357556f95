// Stand-in for the coroutine library's exception handler (only the members this app calls).
package app.core;

public interface ExceptionHandler {
    void handleException(Throwable error);
}
