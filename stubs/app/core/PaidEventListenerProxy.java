// Stand-in for the ads SDK's paid-event listener proxy (only the members this app calls).
package app.core;

import android.os.IBinder;

public final class PaidEventListenerProxy implements PaidEventListener {
    public final IBinder remote;

    public PaidEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
