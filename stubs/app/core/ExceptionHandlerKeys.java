// Stand-in for the coroutine library's exception handler key (only the members this app calls).
package app.core;

public final class ExceptionHandlerKeys {
    public static final ExceptionHandlerKeys KEY = new ExceptionHandlerKeys();
}
