// Stand-in for the image loader's resource decoder interface (only the members this app calls).
package app.core;

import java.io.IOException;

public interface ImageResourceDecoder {
    DecodedResource decodeResource(Object source, int width, int height, DecodeOptions options) throws IOException;

    boolean canDecode(Object source, DecodeOptions options);
}
