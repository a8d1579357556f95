// Stand-in for the list view's child bounds callback (only the members this app implements).
package app.core;

import android.view.View;

public interface ChildBounds {
    int getScrollOffset();

    View getChildAt(int i);

    int getChildCount();

    int getDecoratedBottom(View view);

    int getDecoratedTop(View view);
}
