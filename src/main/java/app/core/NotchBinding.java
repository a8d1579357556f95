/*
 * Holds the notch gallery's banner slot, spacer, progress bar, list and nested toolbar binding.
 * The caller inflates them and passes them in, and the constructor stores them without lookups or
 * checks.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Notch gallery views (activity_notch): banner slot, bottom spacer, progress bar, list and toolbar.
 */
public final class NotchBinding extends ViewBindingBase {

    public final RelativeLayout adLayout;
    public final View marginBottom;
    public final ProgressBar pb;
    public final RecyclerView rv;
    public final ToolbarBinding toolbar;

    public NotchBinding(LinearLayoutCompat root, RelativeLayout adLayout, View marginBottom, ProgressBar pb, RecyclerView rv, ToolbarBinding toolbar) {
        super(root);
        this.adLayout = adLayout;
        this.marginBottom = marginBottom;
        this.pb = pb;
        this.rv = rv;
        this.toolbar = toolbar;
    }
}
