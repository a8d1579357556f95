/*
 * Keeps a Context fixed at construction, and a ConfigCallback listener that callers may assign
 * later.
 */
package app.core;

import android.content.Context;

public final class ConfigHolder {
    public final Context context;
    public ConfigCallback listener;

    public ConfigHolder(Context context) {
        this.context = context;
    }
}
