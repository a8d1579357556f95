/*
 * Static helper that asks a Paint whether it can render the given string as a glyph.
 */
package app.core;

import android.graphics.Paint;

public abstract class PaintGlyphs {

    public static boolean hasGlyph(Paint paint, String str) {
        return paint.hasGlyph(str);
    }
}
