// Stand-in for the media library's audio capabilities receiver (only the members this app calls).
package app.core;

import android.os.Bundle;

public class StateChangeMonitor {
    public Object config;
    public Object device;
    public Bundle state;

    public void onStateChanged(Bundle state) {
        this.state = state;
    }
}
