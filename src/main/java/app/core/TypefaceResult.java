/*
 * Carries the result of a typeface request: either a typeface with code 0, or no typeface with a
 * given code.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public TypefaceResult(int n) {
        this.typeface = null;
        this.resultCode = n;
    }
}
