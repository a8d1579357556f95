// Stand-in for the material bottom sheet behaviour (only the members this app calls).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public int peekHeight;
    public int state = 4;
    public boolean fitToContents = true;
    public boolean hideable;
    public boolean skipCollapsed;
}
