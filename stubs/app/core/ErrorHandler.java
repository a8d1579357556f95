// Stand-in for the library's error handler (only the members this app calls).
package app.core;

public interface ErrorHandler {
    void onError(Throwable throwable);
}
