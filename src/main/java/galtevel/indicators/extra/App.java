/*
 * Application subclass that tracks the most recently started activity and, when a lifecycle owner
 * starts, either reshows content its CacheManager already holds or asks the manager to load new
 * content. onCreate registers the app for activity callbacks and with
 * Container.instance.lifecycle. It then creates the CacheManager, applies the stored theme mode
 * and measures the system bar heights into static defaults on PrefsUtil. The manager's isShowing
 * flag is the shared state: while it is true, onActivityStarted leaves currentActivity unchanged
 * and onStart neither shows nor loads.
 */
package galtevel.indicators.extra;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Date;

import app.core.AppHelpers;
import app.core.CacheCallback;
import app.core.CacheManager;
import app.core.Container;
import app.core.Loader;
import app.core.LifecycleObserver;
import app.core.LifecycleOwner;
import app.core.PrefsUtil;
import app.core.ThemeManager;
import app.core.Timeout;

public class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public CacheManager cacheManager;
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!cacheManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Container.instance.lifecycle.addObserver(this);
        // onActivityStarted and onStart both read cacheManager.isShowing, so they depend on this
        // assignment having run.
        cacheManager = new CacheManager(this);

        int mode = PrefsUtil.getInt(-1, this, "PREF_MODE");
        ThemeManager.applyMode(mode);
        // Fallback in pixels, kept when the status_bar_height dimension is not found or when the
        // lookup throws.
        int sbDefaultH = 120;
        try {
            Context context = getApplicationContext();
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 for an unknown name, so only a positive id is read.
            if (resourceId > 0) {
                sbDefaultH = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        int nbDefaultH = 0;
        if (AppHelpers.isGestureNavigation(this)) {
            // A fixed 45 dp is converted to pixels and truncated: at density 2.75, 45 × 2.75 =
            // 123.75 gives 123 px.
            nbDefaultH = (int) (45 * getResources().getDisplayMetrics().density + 0);//45dp
        } else {
            // Without gesture navigation the platform dimension is used, and the height stays 0 if
            // that dimension is missing.
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0)
                nbDefaultH = resources.getDimensionPixelSize(resourceId);
        }
        // These statics serve as fallbacks elsewhere; for example, MyAccessibilityService uses
        // defaultSbHeight and defaultNbHeight when sb_height and nb_height are unset.
        PrefsUtil.defaultSbHeight = sbDefaultH;
        // E.g. a 120 px status bar gives 60 px for battery, emoji and status icons.
        PrefsUtil.defaultBatterySize = (int) (PrefsUtil.defaultSbHeight * 0.5);//50%
        PrefsUtil.defaultEmojiSize = PrefsUtil.defaultBatterySize;//50%
        PrefsUtil.defaultIconSize = PrefsUtil.defaultBatterySize;//50%
        PrefsUtil.defaultNbHeight = nbDefaultH;
        // Integer division: a 125 px navigation bar gives 62 px icons.
        PrefsUtil.defaultNbIconSize = PrefsUtil.defaultNbHeight / 2;// 50%
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        CacheManager manager = cacheManager;
        Activity activity = currentActivity;
        Timeout timeout = new Timeout(13);
        if (!manager.isShowing) {
            // cached content is reused only within 4 hours of loading
            if (manager.loader != null && new Date().getTime() - manager.loadTime < 14400000L) {
                boolean sbEnabled = PrefsUtil.getBoolean(activity, "sb_enable");
                boolean nbEnabled = PrefsUtil.getBoolean(activity, "nb_enable");
                Loader loader = manager.loader;
                CacheCallback callback = new CacheCallback(manager, sbEnabled, activity, nbEnabled, timeout);
                // The callback is attached and isShowing is set before show is called. Anything
                // the show step triggers therefore sees the callback, and later starts neither
                // reshow nor move currentActivity.
                loader.callbackHolder.callback = callback;
                manager.isShowing = true;
                loader.show(activity);
            } else {
                // Content that is stale or absent is loaded again, using the activity held in the
                // manager's app field rather than the local copy.
                manager.load(manager.app.currentActivity);
            }
        }
    }
}
