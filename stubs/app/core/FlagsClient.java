// Stand-in for the ads SDK's flags service client (no remote service here) (only the members this app calls).
package app.core;

import android.content.Context;
import android.os.Looper;

public final class FlagsClient {
    public final Context context;
    public final Looper looper;
    public final ConnectionCallback callback;
    public final Object errorCallback;

    public FlagsClient(Context context, Looper looper, ConnectionCallback callback, Object errorCallback) {
        this.context = context;
        this.looper = looper;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Nothing connects here, so the stored callback is never called.
     */
    public void connect() {
    }
}
