/*
 * Holds four values read from styled XML attributes: startScale, endScale, repeatCount, and a type
 * that is mapped through a lookup table. readAttributes overwrites a field only when the attribute
 * set specifies that attribute.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeAttributes {
    public int repeatCount;
    public int type;
    public float startScale;
    public float endScale;
     public final void readAttributes(Context paramContext, AttributeSet paramAttributeSet) {
          TypedArray atr = paramContext.obtainStyledAttributes(paramAttributeSet, Styleables.THEME_ATTRIBUTES);
          int attrCount = atr.getIndexCount();
          // getIndex walks only the attributes that are present, so absent ones leave their field
          // unchanged.
          for (int i = 0; i < attrCount; i++) {
              int attr = atr.getIndex(i);
              if (attr == 1) {
                  startScale = atr.getFloat(attr, startScale);
              } else if (attr == 0) {
                  type = atr.getInt(attr, type);
                  // The raw int is used as an index into TYPE_VALUES, so it must fall within that
                  // array's range.
                  type = AttributeTables.TYPE_VALUES[type];
              } else if (attr == 4) {
                  repeatCount = atr.getInt(attr, repeatCount);
              } else if (attr == 3) {
                  endScale = atr.getFloat(attr, endScale);
              }
          }
          // Recycled after the loop; the TypedArray must not be used afterwards.
          atr.recycle();
    }

}
