/*
 * A plain holder whose fields are set once in the constructor, except activityRef and ratingValue,
 * which callers fill in later. consumeRestoredState only returns state when value holds a Bundle.
 */
package app.core;

import android.os.Bundle;

/**
 * Holder with several roles: the ads flow's host and value (kind 14: MainActivity and its ad
 * client, then the ads flag), the rating dialog's activityRef and ratingValue, and a saved-state
 * registry whose value is the restored Bundle.
 */
public final class HostHolder {

    public final Object host;
    public final Object value;
    public final int kind;
    public final boolean flag;
    public ActivityRef activityRef;
    public String ratingValue;

    public HostHolder(Object host, Object value, int kind, boolean flag) {
        this.host = host;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Takes the state saved under key out of the restored Bundle; null when there is none.
     */
    public final Bundle consumeRestoredState(String key) {
        if (!(value instanceof Bundle)) {
            return null;
        }
        // getBundle gives null for a missing key. Removing the key means a second call for the
        // same key returns null, so each state is restored only once.
        Bundle state = ((Bundle) value).getBundle(key);
        ((Bundle) value).remove(key);
        return state;
    }
}
