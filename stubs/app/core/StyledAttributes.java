// Stand-in for the support library's tint-aware typed array (only the members this app calls).
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class StyledAttributes {
    public Object typedArray;

    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) typedArray).getColorStateList(index);
    }
}
