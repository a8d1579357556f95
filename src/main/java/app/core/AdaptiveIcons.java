/*
 * Static wrappers over the platform adaptive-icon API: one combines two drawables into an
 * AdaptiveIconDrawable, the other wraps a bitmap as an adaptive Icon.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIcons {
    /**
     * The first drawable becomes the background layer and drawable2 the foreground, following the
     * platform constructor's order.
     */
    public static Drawable createAdaptiveDrawable(Drawable drawable, Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
