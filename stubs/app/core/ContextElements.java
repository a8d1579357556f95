// Stand-in for the coroutine library's context (only the members this app calls).
package app.core;

public interface ContextElements {
    Object get(Object key);
}
