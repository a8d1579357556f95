// Stand-in for the ads SDK's per-process registry: holds the ad client provider and the executor loads run on.
package core;

import android.content.Context;

public final class AdsRegistry {
    public static AdsRegistry instance;
    public final Context context;
    public final AdClientProvider provider;
    public final TaskExecutor executor = new TaskExecutor();

    public AdsRegistry(Context context) {
        this.context = context;
        this.provider = new AdClientProvider(this);
    }

    public static synchronized AdsRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new AdsRegistry(context.getApplicationContext());
        }
        return instance;
    }
}
