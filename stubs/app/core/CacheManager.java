// Stand-in for the ads SDK's app-open ad manager: a load completes at once with content that shows nothing.
package app.core;

import android.app.Activity;

import java.util.Date;

import galtevel.indicators.extra.App;

public final class CacheManager {
    public final App app;
    public boolean isShowing;
    public Loader loader;
    public long loadTime;

    public CacheManager(App app) {
        this.app = app;
    }

    public void load(Activity activity) {
        loader = new Loader();
        loadTime = new Date().getTime();
    }
}
