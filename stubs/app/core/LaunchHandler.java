// Stand-in for the crash reporter's launcher hook (only the members this app calls).
package app.core;

public interface LaunchHandler {
    LaunchResult launch(String launcherPath);
}
