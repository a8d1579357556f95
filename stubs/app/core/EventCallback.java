// Stand-in for the ads SDK's success/failure callback.
package app.core;

public interface EventCallback {
    void postEvent(Object payload);

    void onFailure(Throwable th);
}
