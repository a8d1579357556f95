// Stand-in for the constraint layout's layout params (only the members this app calls).
package app.core;

import android.view.ViewGroup;

public class ConstraintParams extends ViewGroup.MarginLayoutParams {
    public boolean forceBaseline;

    public ConstraintParams(int width, int height) {
        super(width, height);
    }
}
