// Stand-in for the crash reporter's launcher thread (only the members this app calls).
package app.core;

public final class LauncherThread extends Thread {
    public final int kind;
    public final String launcherPath;

    public LauncherThread(int kind, String launcherPath) {
        this.kind = kind;
        this.launcherPath = launcherPath;
    }
}
