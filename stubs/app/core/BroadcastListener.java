// Stand-in for a library's broadcast callback (only the members this app calls).
package app.core;

public interface BroadcastListener {
    void onBroadcast();
}
