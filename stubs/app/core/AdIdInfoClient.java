// Stand-in for the ads SDK's advertising-id signal client (only the members this app calls).
package app.core;

import android.content.Context;
import java.io.IOException;

public final class AdIdInfoClient {
    public final Context context;

    public AdIdInfoClient(Context context) {
        this.context = context;
    }

    public SignalResult fetch(String id, String packageName, long timeoutMs, boolean option) throws IOException {
        throw new IOException("ad id service not available");
    }
}
