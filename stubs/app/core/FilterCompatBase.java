// Stand-in for a library's input-length filter base (only the members this app calls).
package app.core;

import android.content.Context;

public abstract class FilterCompatBase {
    public int getMaxLength(Context context) {
        return 0;
    }
}
