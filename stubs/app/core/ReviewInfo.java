// Stand-in for the in-app review library's review info (only the members this app calls).
package app.core;

import android.app.PendingIntent;

public final class ReviewInfo implements ReviewInfoSource {
    public final boolean noOp;
    public PendingIntent confirmationIntent;

    public ReviewInfo(boolean noOp) {
        this.noOp = noOp;
    }
}
