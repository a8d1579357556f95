// Stand-in for the ads SDK's process-wide globals (only the members this app calls).
package app.core;

import android.os.HandlerThread;

public final class AdGlobals {
    public static final AdGlobals instance = new AdGlobals();
    public static final AdGlobals INSTANCE = instance;
    public final ServiceLogger logger = new ServiceLogger("Ads");
    public final HandlerThread threads = new HandlerThread("AdsThreads");

    private AdGlobals() {
        threads.start();
    }
}
