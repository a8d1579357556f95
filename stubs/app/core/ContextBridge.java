// Stand-in for a context wrapper handed to a remote service (only the members this app calls).
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextBridge extends ContextWrapper {
    public ContextBridge(Context base) {
        super(base);
    }
}
