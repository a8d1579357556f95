/*
 * Holds the background gallery's views under its LinearLayoutCompat root. progressBar and
 * recyclerView fit StyleListAdapter.showIn, which attaches the list's adapter and hides the
 * progress bar. ad fits ViewBindingHelper.loadBannerAd, which hides it. The constructor only
 * stores references.
 */
package core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ToolbarBinding;
import app.core.ViewBindingBase;

/**
 * Background gallery views (activity_bg): banner slot, bottom spacer, progress bar, list and toolbar.
 */
public final class BgBinding extends ViewBindingBase {

    public final RelativeLayout ad;
    public final View marginBottom;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public BgBinding(LinearLayoutCompat root, RelativeLayout ad, View marginBottom, ProgressBar progressBar, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(root);
        this.ad = ad;
        this.marginBottom = marginBottom;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
