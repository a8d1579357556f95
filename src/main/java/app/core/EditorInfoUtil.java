/*
 * Sets an EditorInfo's initial surrounding text, with the selection offset fixed at 0.
 */
package app.core;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoUtil {
    public static void setInitialSubText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
