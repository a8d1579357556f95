// Stand-in for the ads SDK's remote module loader (only the members this app calls).
package app.core;

import android.content.Context;

public final class DynamiteLoader {
    public static final Object LOAD_POLICY = new Object();

    /**
     * Nothing is loaded here, and no loading error is ever thrown.
     */
    public static DynamiteLoader load(Context context, Object policy, String moduleId) {
        return new DynamiteLoader();
    }
}
