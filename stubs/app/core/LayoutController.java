// Stand-in for the list view's layout manager (only the bounds this app reads).
package app.core;

import android.view.View;
import android.view.ViewGroup;

public class LayoutController {
    public final ViewGroup parent;
    public int size;

    public LayoutController(ViewGroup parent) {
        this.parent = parent;
    }

    public View childAt(int i) {
        return parent.getChildAt(i);
    }

    public int startInset() {
        return parent.getPaddingLeft();
    }

    public int endInset() {
        return parent.getPaddingRight();
    }
}
