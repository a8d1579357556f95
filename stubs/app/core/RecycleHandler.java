// Stand-in for the library's recycler (only the members this app calls).
package app.core;

public interface RecycleHandler {
    void recycle(Object item);
}
