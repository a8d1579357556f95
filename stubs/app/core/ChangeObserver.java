// Stand-in for a library's change callback (only the members this app calls).
package app.core;

public interface ChangeObserver {
    void onChange();
}
