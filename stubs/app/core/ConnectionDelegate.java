// Stand-in for a service client's delegated connection callbacks (only the members this app calls).
package app.core;

public interface ConnectionDelegate {
    void onConnected();

    void onStateChanged(int state);
}
