// Stand-in for the ads SDK's per-process registry: holds the ad client provider and the executor loads run on.
package core;

import android.content.Context;

public final class AdsRegistry {
    public static AdsRegistry instance;
    public final AdClientProvider provider = new AdClientProvider(this);
    public final TaskExecutor executor = new TaskExecutor();

    public static synchronized AdsRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new AdsRegistry();
        }
        return instance;
    }
}
