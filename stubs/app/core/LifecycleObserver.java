// Stand-in for the lifecycle library's observer (only the callback this app overrides).
package app.core;

public interface LifecycleObserver {
    void onStart(LifecycleOwner owner);
}
