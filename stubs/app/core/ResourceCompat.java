// Stand-in for the support library's resource helper (only the members this app calls).
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceCompat {
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
