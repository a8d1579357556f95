// Stand-in for a library's state update callback (only the members this app calls).
package app.core;

public interface StateUpdater {
    void update(int reason);
}
