/*
 * Sets up a screen with an ad container, a progress bar, a list and a toolbar whose action button
 * is hidden. inflateBinding checks that each required view exists, setupToolbar wires only the
 * title and the back button, and onCreate loads a banner into the ad container and starts a
 * background task on a separate thread.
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
import app.core.NotchBinding;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class NotchActivity extends BaseActivity {

    public NotchActivity activity;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((NotchBinding) binding).toolbar.root;
    }

    @Override
    public final ViewBindingBase inflateBinding(){
        // Inflated with no parent and not attached; the root must be a LinearLayoutCompat for the
        // cast in the return below.
        View view = getLayoutInflater().inflate(R.layout.activity_notch, null, false);
        // missingId tracks the view about to be looked up, so the first null lookup leaves it
        // naming that view for the exception; e.g. a missing pb gives a message ending in pb's
        // resource name.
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
                            return new NotchBinding((LinearLayoutCompat) view, adLayout, marginBottom, pb, rv, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only the title and back button are used on this screen, so the action button is removed from
     * layout with GONE.
     */
    @Override
    public final void setupToolbar() {

        ((NotchBinding) binding).toolbar.titleText.setText(getString(R.string.title_notch));

        ((NotchBinding) binding).toolbar.actionButton.setVisibility(View.GONE);

        ((NotchBinding) binding).toolbar.backButton.setOnClickListener(new BackClickListener(9, this));
    }

    @Override
    public final View getBottomMarginView() {
        return ((NotchBinding) binding).marginBottom;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        activity = this;

        // Fills the ad container that inflateBinding required to exist.
        ViewBindingHelper.loadBannerAd(this, ((NotchBinding) binding).adLayout);

        // Runs on a new plain Thread, not the UI thread, after the activity field is set.
        new Thread(new BackgroundTask(11, this)).start();
    }


}
