// Stand-in for the accessibility library's view action.
package app.core;

import android.view.View;

public interface ViewAction {
    boolean slideOutView(View child);
}
