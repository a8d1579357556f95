// Stand-in for AndroidX RecyclerView's linear layout manager: it only carries the orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The context and reverseLayout arguments are ignored here, unlike the real manager, which
     * keeps reverseLayout.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
