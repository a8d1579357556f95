/*
 * Gives bindings a lookup of child views by id, and hides a screen's banner slot.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * View lookups for the bindings, and the banner slot of a screen.
 */
public final class ViewBindingHelper {

    /**
     * Searches the children of root (not root itself), as a binding does.
     */
    public static View findChildViewById(View root, int id) {
        // A plain View has no children, so the lookup yields null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Children are tried in order and the first match wins, so with duplicate ids the view
        // under the earliest child is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Banners come from the ad service, which this build does not have, so the slot stays hidden.
     */
    public static void loadBannerAd(Activity activity, RelativeLayout container) {
        // Only hides the container; nothing is loaded into it.
        container.setVisibility(View.GONE);
    }
}
