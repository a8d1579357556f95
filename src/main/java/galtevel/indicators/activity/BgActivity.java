/*
 * Shows a list screen with an ad container, a progress bar and a RecyclerView below a toolbar.
 * inflateBinding builds a BgBinding from activity_bg, and the getters hand its toolbar root and
 * bottom-margin view to BaseActivity. onCreate stores self, passes the ad container to
 * ViewBindingHelper.loadBannerAd, then starts BackgroundTask code 1 on a new thread holding this
 * activity. setupToolbar sets the title, hides the action button and gives back BackClickListener
 * code 4.
 */
package galtevel.indicators.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import galtevel.indicators.R;

import app.core.BaseActivity;
import core.BgBinding;
import app.core.BackgroundTask;
import app.core.ToolbarBinding;
import app.core.BackClickListener;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class BgActivity extends BaseActivity {

    /**
     * Assigned right after super.onCreate and null before that, so anything reading it must run
     * after onCreate.
     */
    public BgActivity self;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((BgBinding) binding).toolbar.root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        ViewBindingHelper.loadBannerAd(this, ((BgBinding) binding).ad);

        // A new plain Thread is started on every onCreate, so each recreation of the activity
        // starts its own task, which holds that instance.
        new Thread(new BackgroundTask(1, this)).start();
    }

    @Override
    public final View getBottomMarginView() {
        return ((BgBinding) binding).marginBottom;
    }

    @Override
    public final ViewBindingBase inflateBinding() {
        // Inflated with no parent and not attached; the root must be a LinearLayoutCompat because
        // the binding constructor receives it cast as one.
        View view = getLayoutInflater().inflate(R.layout.activity_bg, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.ad;
        RelativeLayout ad = (RelativeLayout) ViewBindingHelper.findChildViewById(view, R.id.ad);
        if (ad != null) {
            id = R.id.marginBottom;
            View marginBottom = ViewBindingHelper.findChildViewById(view, R.id.marginBottom);
            if (marginBottom != null) {
                id = R.id.pb;
                ProgressBar progressBar = (ProgressBar) ViewBindingHelper.findChildViewById(view, R.id.pb);
                if (progressBar != null) {
                    id = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildViewById(view, R.id.rv);
                    if (recyclerView != null) {
                        id = R.id.tb;
                        View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.tb);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            return new BgBinding((LinearLayoutCompat) view, ad, marginBottom, progressBar, recyclerView, toolbar);
                        }
                    }
                }
            }
        }
        // If ad, marginBottom and pb are found but rv is not, id was last set to R.id.rv, so the
        // exception names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hiding the action button leaves back as the only toolbar control with a listener.
     */
    @Override
    public final void setupToolbar() {
        ((BgBinding) binding).toolbar.titleText.setText(getString(R.string.title_bg));
        ((BgBinding) binding).toolbar.actionButton.setVisibility(View.GONE);
        ((BgBinding) binding).toolbar.backButton.setOnClickListener(new BackClickListener(4, this));

    }
}
