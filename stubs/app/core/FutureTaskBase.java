// Stand-in for the concurrency library's abstract future (only the members this app calls).
package app.core;

public abstract class FutureTaskBase {
    public Throwable exception;

    public String pendingDescription() {
        return null;
    }

    public boolean setException(Throwable t) {
        // No null check and no listener wake-up here, unlike the concurrency library's future.
        if (exception != null) {
            return false;
        }
        exception = t;
        return true;
    }
}
