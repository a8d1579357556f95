// Stand-in for shared library helpers: argument checks and drawables (only the members this app calls).
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class CompatUtils {
    public static void checkArgument(boolean condition, String message, long value) {
        if (!condition) throw new IllegalArgumentException(String.format(message, value));
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
