/*
 * Holds the status bar gallery's banner slot, bottom spacer, progress bar, list and nested toolbar
 * binding. The constructor only stores what the caller inflated; nothing is looked up or checked.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Status bar gallery views (activity_sb): banner slot, bottom spacer, progress bar, list and toolbar.
 */
public final class SbBinding extends ViewBindingBase {

    public final RelativeLayout adLayout;
    public final View marginBottom;
    public final ProgressBar pb;
    public final RecyclerView rv;
    public final ToolbarBinding toolbar;

    public SbBinding(LinearLayoutCompat root, RelativeLayout adLayout, View marginBottom, ProgressBar pb, RecyclerView rv, ToolbarBinding toolbar) {
        super(root);
        this.adLayout = adLayout;
        this.marginBottom = marginBottom;
        this.pb = pb;
        this.rv = rv;
        this.toolbar = toolbar;
    }
}
