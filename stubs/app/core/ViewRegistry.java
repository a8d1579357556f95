// Stand-in for the view compat library's per-view registry.
package app.core;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap entries = new WeakHashMap();
}
