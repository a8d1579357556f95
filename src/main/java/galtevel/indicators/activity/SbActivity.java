/*
 * Sets up a screen with an ad container, a progress bar, a list and a toolbar whose action button
 * is hidden. inflateBinding checks each required view, setupToolbar sets the title and the back
 * listener, and onCreate loads a banner into the ad container and starts a background task on a
 * separate thread. It is built like the notch list screen but with its own layout, title and
 * listener arguments.
 */
package galtevel.indicators.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import galtevel.indicators.R;

import app.core.BackClickListener;
import app.core.BackgroundTask;
import app.core.BaseActivity;
import app.core.SbBinding;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class SbActivity extends BaseActivity {

    public SbActivity activity;
    public int statusBarSize;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((SbBinding) binding).toolbar.root;
    }

    @Override
    public final ViewBindingBase inflateBinding(){
        // Inflated with no parent and not attached; the root must be a LinearLayoutCompat for the
        // cast when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_sb, null, false);
        // Each lookup first moves missingId to its own ID, so a null result leaves the exception
        // naming exactly that view; e.g. a missing rv gives a message ending in rv's resource
        // name.
        int missingId = R.id.ad;
        RelativeLayout adLayout = (RelativeLayout) ViewBindingHelper.findChildViewById(view, R.id.ad);
        if (adLayout != null) {
            missingId = R.id.marginBottom;
            View marginBottom = ViewBindingHelper.findChildViewById(view, R.id.marginBottom);
            if (marginBottom != null) {
                missingId = R.id.pb;
                ProgressBar pb = (ProgressBar) ViewBindingHelper.findChildViewById(view, R.id.pb);
                if (pb != null) {
                    missingId = R.id.rv;
                    RecyclerView rv = (RecyclerView) ViewBindingHelper.findChildViewById(view, R.id.rv);
                    if (rv != null) {
                        missingId = R.id.tb;
                        View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.tb);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            return new SbBinding((LinearLayoutCompat) view, adLayout, marginBottom, pb, rv, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupToolbar() {

        ((SbBinding) binding).toolbar.titleText.setText(getString(R.string.title_sb));

        ((SbBinding) binding).toolbar.actionButton.setVisibility(View.GONE);

        ((SbBinding) binding).toolbar.backButton.setOnClickListener(new BackClickListener(10, this));

    }

    @Override
    public final View getBottomMarginView() {
        return ((SbBinding) binding).marginBottom;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // Fills the ad container that inflateBinding required to exist.
        ViewBindingHelper.loadBannerAd(this, ((SbBinding) binding).adLayout);

        // Runs on a new plain Thread, not the UI thread, once the activity field and banner call
        // are done.
        new Thread(new BackgroundTask(14, this)).start();
    }

}
