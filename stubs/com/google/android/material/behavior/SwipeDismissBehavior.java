// Stand-in for the material library's swipe-to-dismiss behavior (only the members this app calls).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /**
     * Starts at 0 here, unlike the material library, where it defaults to SWIPE_DIRECTION_ANY.
     */
    public int swipeDirection;

    public boolean canSwipeDismissView(View child) {
        return true;
    }
}
