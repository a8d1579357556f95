/*
 * Shows a list screen with an ad container, a progress bar and a RecyclerView under a toolbar.
 * inflateBinding builds an EbBinding from activity_eb, and the getters supply its toolbar root and
 * bottom-margin view to BaseActivity. onCreate stores self, hands the ad container to
 * ViewBindingHelper.loadBannerAd and starts BackgroundTask code 7 on a fresh thread with this
 * activity. setupToolbar titles the screen, hides the action button and wires back to
 * BackClickListener code 6.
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
import core.EbBinding;
import app.core.BackgroundTask;
import app.core.ToolbarBinding;
import app.core.BackClickListener;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class EbActivity extends BaseActivity {


    /**
     * Set just after super.onCreate; before that it is null, so readers must run later than
     * onCreate.
     */
    public EbActivity self;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((EbBinding) binding).toolbar.root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        ViewBindingHelper.loadBannerAd(this, ((EbBinding) binding).ad);

        // Every onCreate starts another plain Thread, so a recreated activity runs its own task
        // bound to that instance.
        new Thread(new BackgroundTask(7, this)).start();
    }

    @Override
    public final View getBottomMarginView() {
        return ((EbBinding) binding).marginBottom;
    }

    @Override
    public final ViewBindingBase inflateBinding() {
        // No parent and no attach; the root view must be a LinearLayoutCompat since it is cast to
        // one for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_eb, null, false);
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
                            return new EbBinding((LinearLayoutCompat) view, ad, marginBottom, progressBar, recyclerView, toolbar);
                        }
                    }
                }
            }
        }
        // Example: with only the toolbar missing, id was last set to R.id.tb, and getResourceName
        // turns it into the name shown in the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The action button is hidden here, so only back receives a listener.
     */
    @Override
    public final void setupToolbar() {
        ((EbBinding) binding).toolbar.titleText.setText(getString(R.string.title_eb));
        ((EbBinding) binding).toolbar.actionButton.setVisibility(View.GONE);
        ((EbBinding) binding).toolbar.backButton.setOnClickListener(new BackClickListener(6, this));

    }
}
