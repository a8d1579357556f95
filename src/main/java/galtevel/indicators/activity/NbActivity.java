/*
 * Shows a list screen with an ad container, a progress bar and a RecyclerView beneath a toolbar.
 * inflateBinding builds an NbBinding from activity_nb, and the getters give BaseActivity its
 * toolbar root and bottom-margin view. onCreate stores self, passes the ad container to
 * ViewBindingHelper.loadBannerAd and starts BackgroundTask code 9 on a new thread holding this
 * activity. setupToolbar sets the title, hides the action button and binds back to
 * BackClickListener code 8.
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
import app.core.BackgroundTask;
import core.NbBinding;
import app.core.ToolbarBinding;
import app.core.BackClickListener;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class NbActivity extends BaseActivity {

    /**
     * Null until onCreate assigns it just after super.onCreate, so it must not be read earlier.
     */
    public NbActivity self;
    public int selectedIndex;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((NbBinding) binding).toolbar.root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        ViewBindingHelper.loadBannerAd(this, ((NbBinding) binding).ad);

        // Each onCreate starts a fresh plain Thread, so a recreated activity launches another task
        // tied to that instance.
        new Thread(new BackgroundTask(9, this)).start();
    }

    @Override
    public final View getBottomMarginView() {
        return ((NbBinding) binding).marginBottom;
    }

    @Override
    public final ViewBindingBase inflateBinding() {
        // Inflated without a parent and not attached; the root must be a LinearLayoutCompat, as it
        // is cast to one for NbBinding.
        View view = getLayoutInflater().inflate(R.layout.activity_nb, null, false);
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
                            return new NbBinding((LinearLayoutCompat) view, ad, marginBottom, progressBar, recyclerView, toolbar);
                        }
                    }
                }
            }
        }
        // For example, if pb alone is missing, the chain stops with id equal to R.id.pb, and the
        // exception reports that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With the action button hidden, back is the only toolbar control given a listener.
     */
    @Override
    public final void setupToolbar() {
        ((NbBinding) binding).toolbar.titleText.setText(getString(R.string.title_nb));
        ((NbBinding) binding).toolbar.actionButton.setVisibility(View.GONE);
        ((NbBinding) binding).toolbar.backButton.setOnClickListener(new BackClickListener(8, this));

    }
}
