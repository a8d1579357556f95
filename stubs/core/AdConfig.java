// Stand-in for the full-screen ad callback that carries the status and navigation bar flags.
package core;

import android.app.Activity;

public final class AdConfig {
    public final boolean sbEnabled;
    public final Activity activity;
    public final boolean nbEnabled;

    public AdConfig(boolean sbEnabled, Activity activity, boolean nbEnabled) {
        this.sbEnabled = sbEnabled;
        this.activity = activity;
        this.nbEnabled = nbEnabled;
    }
}
