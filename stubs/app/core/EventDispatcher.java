// Stand-in for the library's event dispatcher (only the members this app calls).
package app.core;

public interface EventDispatcher {
    void dispatch(Object event);
}
