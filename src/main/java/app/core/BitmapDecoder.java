/*
 * Implements ImageResourceDecoder in two modes fixed by the constructor. Mode 0, from the
 * no-argument constructor, decodes an ImageDecoder.Source through the platform ImageDecoder with
 * its own DefaultBitmapRecycler of size 15. Mode 1 wraps a bitmap that a BitmapSource already
 * holds, using the pool the caller passed in.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements ImageResourceDecoder {
    @Override
    public DecodedResource decodeResource(Object source, int width, int height, DecodeOptions options) throws IOException {
        // Mode 0 needs the source to be an ImageDecoder.Source and mode 1 needs a BitmapSource;
        // the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                return decode((ImageDecoder.Source) source, width, height, options);
            default:
                return BitmapHolder.obtain(((BitmapSource) source).getBitmap(), this.pool);
        }
    }

    @Override
    public boolean canDecode(Object source, DecodeOptions options) {
        // Both branches return true, so this never rejects a source; mode 0 only runs
        // TypeChecks.check on it first.
        switch (mode) {
            case 0:
                TypeChecks.check(source);
                return true;
            default: {
                BitmapSource bitmapSource = (BitmapSource) source;
                return true;
            }
        }
    }

    public BitmapHolder decode(ImageDecoder.Source source, int requestedWidth, int requestedHeight, DecodeOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecodeHeaderListener(requestedWidth, requestedHeight, options));
        // Level 2 is Log.VERBOSE, so the decoded and requested sizes are logged only when verbose
        // logging is on for this tag.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v(
                    "BitmapImageDecoder",
                    "Decoded ["
                            + bitmap.getWidth()
                            + "x"
                            + bitmap.getHeight()
                            + "] for ["
                            + requestedWidth
                            + "x"
                            + requestedHeight
                            + "]");
        }
        // In mode 0 the pool is the DefaultBitmapRecycler built by the no-argument constructor,
        // which is why this cast holds there.
        return new BitmapHolder(bitmap, (DefaultBitmapRecycler) pool);
    }

    public final int mode;
    public final BitmapRecycler pool;

    public BitmapDecoder() {
        mode = 0;
        pool = new DefaultBitmapRecycler(15);
    }

    public BitmapDecoder(BitmapRecycler pool) {
        mode = 1;
        this.pool = pool;
    }
}
