// Stand-in for the constraint layout view: lays out its children like a frame (only the members this app calls).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;


/**
 * Constraint attributes from XML have no effect here, unlike in ConstraintLayout, which positions
 * children by them.
 */
public class ConstraintLayout extends FrameLayout {
    public int optimizationLevel = 257;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
