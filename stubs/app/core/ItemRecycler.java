// Stand-in for a list view's recycler of cached item holders (only the members this app calls).
package app.core;

import java.util.ArrayList;

public class ItemRecycler {
    public final ArrayList<ItemHolder> cachedViews = new ArrayList<>();

    /**
     * Only removes the holder, unlike the list widget's recycler, which first adds it to the
     * recycled pool.
     */
    public void recycleCachedViewAt(int index) {
        cachedViews.remove(index);
    }
}
