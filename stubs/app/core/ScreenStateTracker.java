// Stand-in for a library's screen state tracker (only the members this app calls).
package app.core;

public class ScreenStateTracker {
    public boolean userPresent;
}
