// Stand-in for the ads SDK's advertising-id client registry (only the members this app calls).
package app.core;

import android.content.Context;

public final class AdIdInfoManager {
    private static AdIdInfoClient client;

    public static synchronized AdIdInfoClient getInstance(Context context) {
        if (client == null) {
            client = new AdIdInfoClient(context.getApplicationContext());
        }
        return client;
    }
}
