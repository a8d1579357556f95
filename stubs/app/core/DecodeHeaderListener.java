// Stand-in for the image loader's decoder header listener that applies the requested size (only the members this app calls).
package app.core;

import android.graphics.ImageDecoder;
import android.util.Size;

public final class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public DecodeHeaderListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        // The options are ignored; the image loader's listener takes its scale from the downsample
        // strategy.
        if (width > 0 && height > 0) {
            float scale = Math.min(1f, Math.min((float) width / size.getWidth(), (float) height / size.getHeight()));
            decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
        }
    }
}
