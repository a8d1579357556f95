// Stand-in for the list widget's layout manager (only the members this app calls).
package app.core;

import android.view.View;
import android.view.ViewGroup;

public interface ItemLayout {
    int getChildCount();

    /**
     * Gives the child's index in its parent, unlike the list widget, which gives the item's layout
     * position.
     */
    static int getPosition(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }
}
