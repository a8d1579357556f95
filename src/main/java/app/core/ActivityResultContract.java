/*
 * parseResult wraps every result code and data Intent in a PermissionResult, whatever kind holds;
 * callbacks cast the delivered object back to PermissionResult.
 */
package app.core;

import android.content.Intent;

/**
 * Kind 1 starts an activity for a result and delivers it as a PermissionResult.
 */
public final class ActivityResultContract {

    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new PermissionResult(resultCode, data);
    }
}
