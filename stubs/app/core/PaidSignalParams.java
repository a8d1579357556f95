// Stand-in for the ads SDK's paid signal parameters (only the members this app calls).
package app.core;

import android.content.Context;

public final class PaidSignalParams {
    public Context context;
    public boolean v2;
    public boolean fetchOption;
}
