// Stand-in for the library's session listener (only the members this app calls).
package app.core;

public interface SessionListener {
    void onUpdate();
}
