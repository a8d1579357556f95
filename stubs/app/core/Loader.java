// Stand-in for the ads SDK's app-open ad: nothing is shown, the callback is told at once that it was closed.
package app.core;

import android.app.Activity;

public final class Loader {
    public final Loader callbackHolder = this;
    public CacheCallback callback;

    public void show(Activity activity) {
        callback.onContentDismissed();
    }
}
