// Stand-in for the lifecycle library's process lifecycle owner: observers get onStart when the app's first activity starts.
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class Container implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final Container instance = new Container();
    public final Container lifecycle = this;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    public Application app;
    public int started;

    // An Application observer is also where the activity events come from (a new one means a new process).
    public void addObserver(LifecycleObserver observer) {
        if (observer instanceof Application && observer != app) {
            app = (Application) observer;
            observers.clear();
            started = 0;
            app.registerActivityLifecycleCallbacks(this);
        }
        // A late observer gets no catch-up onStart here, unlike the lifecycle library's registry.
        observers.add(observer);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only onStart is sent; the library's process owner also sends resume, pause and stop.
        if (started++ == 0) {
            for (LifecycleObserver observer : observers) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
