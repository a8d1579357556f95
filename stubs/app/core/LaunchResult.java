// Stand-in for the crash reporter's launch result (only the members this app calls).
package app.core;

public enum LaunchResult {
    SUCCESS
}
