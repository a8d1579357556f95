/*
 * Shows a screen with one accessibility button under a toolbar. inflateBinding builds an
 * AccessibilityBinding from activity_accessibility, and the other overrides read the toolbar root,
 * the bottom-margin view and the toolbar controls from that binding. ActionClickListener codes 0
 * and 1 go to the accessibility button and the back button.
 */
package galtevel.indicators.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;

import core.AccessibilityBinding;
import core.ActionClickListener;
import app.core.ActivityLauncher;
import app.core.ActivityResultContract;
import app.core.BaseActivity;
import core.ResultCallback;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class AccessibilityActivity extends BaseActivity {

    public final ActivityLauncher permissionLauncher;

    {
        // Runs in an instance initializer, so the launcher is registered while the activity is
        // constructed, before onCreate runs.
        permissionLauncher = registerLauncher(new ActivityResultContract(1), new ResultCallback(2, this));
    }

    /**
     * Each cast of binding assumes it holds the AccessibilityBinding built by inflateBinding; any
     * other type throws ClassCastException.
     */
    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((AccessibilityBinding) binding).toolbar.root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AccessibilityBinding) binding).accessibility.setOnClickListener(new ActionClickListener(this, 0));

    }

    @Override
    public final View getBottomMarginView() {
        return ((AccessibilityBinding) binding).marginBottom;
    }

    @Override
    public final ViewBindingBase inflateBinding() {
        // Inflated without a parent and not attached; the root is later cast to
        // LinearLayoutCompat, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_accessibility, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.accessibility;
        AppCompatTextView accessibility = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.accessibility);
        if (accessibility != null) {
            id = R.id.marginBottom;
            View marginBottom = ViewBindingHelper.findChildViewById(view, R.id.marginBottom);
            if (marginBottom != null) {
                id = R.id.tb;
                View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.tb);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    return new AccessibilityBinding((LinearLayoutCompat) view, accessibility, marginBottom, toolbar);
                }
            }
        }
        // Reached only after a null lookup: if just marginBottom is absent, id still holds
        // R.id.marginBottom and the message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The action button is hidden, so back is the only toolbar control given a listener.
     */
    @Override
    public final void setupToolbar() {
        ((AccessibilityBinding) binding).toolbar.titleText.setText(getString(R.string.title_accessibility));
        ((AccessibilityBinding) binding).toolbar.actionButton.setVisibility(View.GONE);
        ((AccessibilityBinding) binding).toolbar.backButton.setOnClickListener(new ActionClickListener(this, 1));
    }
}
