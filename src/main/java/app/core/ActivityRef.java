/*
 * Wraps an Activity in a SignalContext, so item and dialog listeners can reach the screen they act
 * on.
 */
package app.core;

import android.app.Activity;

/**
 * Holds the screen a list item or dialog acts on.
 */
public final class ActivityRef extends SignalContext {

    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
