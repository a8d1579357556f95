// Stand-in for a list view's per-item holder (only the members this app calls).
package app.core;

import android.view.View;

public class ItemHolder {
    public View itemView;
    public int position;
    public int flags;

    public boolean isInvalid() {
        return (flags & 4) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void addFlags(int f) {
        flags |= f;
    }

    /**
     * applyToPreLayout is ignored and only position moves, unlike the list widget's holder, which
     * also shifts its pre-layout position.
     */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
