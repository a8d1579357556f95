// Stand-in for the ads SDK's service client holder (only the members this app calls).
package app.core;

import android.content.Context;

public final class ClientHolder {
    public final Context context;
    public final int kind;
    public final Object lock = new Object();
    public FlagsClient client;

    public ClientHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
