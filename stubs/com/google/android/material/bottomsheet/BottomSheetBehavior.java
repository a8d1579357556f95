// Stand-in for the material bottom sheet behaviour (only the members this app calls).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public int L;
    public int e = 4;
    public boolean b = true;
    public boolean I;
    public boolean J;
}
