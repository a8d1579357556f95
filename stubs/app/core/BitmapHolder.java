// Stand-in for the image loader's bitmap resource (only the members this app calls).
package app.core;

import android.graphics.Bitmap;

public final class BitmapHolder implements DecodedResource {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public BitmapHolder(Bitmap bitmap, BitmapRecycler pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapHolder obtain(Bitmap bitmap, BitmapRecycler pool) {
        return bitmap == null ? null : new BitmapHolder(bitmap, pool);
    }
}
