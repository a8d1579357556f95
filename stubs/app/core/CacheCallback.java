// Stand-in for the app-open ad's full-screen callback carrying the status and navigation bar flags.
package app.core;

import android.app.Activity;

public final class CacheCallback {
    public final CacheManager manager;
    public final boolean sbEnabled;
    public final Activity activity;
    public final boolean nbEnabled;
    public final Timeout timeout;

    public CacheCallback(CacheManager manager, boolean sbEnabled, Activity activity, boolean nbEnabled, Timeout timeout) {
        this.manager = manager;
        this.sbEnabled = sbEnabled;
        this.activity = activity;
        this.nbEnabled = nbEnabled;
        this.timeout = timeout;
    }

    // The content was used once: showing ends, and the next start loads again.
    public void onContentDismissed() {
        manager.isShowing = false;
        manager.loader = null;
    }
}
