/*
 * Pairs a request code with the contract that parses the result and the callback that receives it.
 * launch starts the activity through the owning BaseActivity, and that activity's onActivityResult
 * matches the request code back to this launcher.
 */
package app.core;

import android.content.Intent;

/**
 * Starts an activity for a result; BaseActivity hands the result to callback.
 */
public final class ActivityLauncher {

    public final BaseActivity activity;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final ResultCallback callback;

    public ActivityLauncher(BaseActivity activity, int requestCode, ActivityResultContract contract, ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
