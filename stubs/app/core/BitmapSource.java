// Stand-in for the image loader's source that already holds a bitmap (only the members this app calls).
package app.core;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap getBitmap();
}
