// Stand-in for the lifecycle library's saved-state handle (only the members this app calls).
package app.core;

public class HandleEntry {
    public HandleEntry handle;
    public StateSaver provider;
}
