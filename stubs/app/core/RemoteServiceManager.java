// Stand-in for the services library's remote service connection manager (only the members this app calls).
package app.core;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class RemoteServiceManager {
    public final ServiceLogger logger = new ServiceLogger("RemoteService");
    public final AtomicReference<Object> deathCallback = new AtomicReference<>();
    public final ArrayList<PendingCall> pendingCalls = new ArrayList<>();
    public final Object lock = new Object();
    public String tag;

    public void clearBinding() {
    }
}
