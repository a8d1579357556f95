/*
 * Immutable pair of a result code and the returned Intent, stored as given, so data is null
 * whenever the caller passes null.
 */
package app.core;

import android.content.Intent;

/**
 * What a started activity returned: its result code and data.
 */
public final class PermissionResult {

    public final int resultCode;
    public final Intent data;

    public PermissionResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
