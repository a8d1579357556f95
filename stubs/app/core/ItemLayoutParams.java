// Stand-in for a list view's child layout params (only the members this app calls).
package app.core;

import android.widget.LinearLayout;

public class ItemLayoutParams extends LinearLayout.LayoutParams {
    public ItemHolder holder;
    public boolean insetsDirty;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
