// Stand-in for a service client's connection callbacks (only the members this app calls).
package app.core;

public interface ConnectionCallbacks {
    void onConnected();

    void onStateChanged(int state);
}
