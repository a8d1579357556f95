// Stand-in for the library's event handler (only the members this app calls).
package app.core;

public interface EventHandler {
    void start();
}
