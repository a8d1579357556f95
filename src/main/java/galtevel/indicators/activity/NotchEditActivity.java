/*
 * Edits the notch's shape, color, size and top offset, along with its on/off flag, and shows each
 * change on a preview. onCreate reads each saved value and pushes it to the preview through
 * refreshEnabledState, applyNotchScale, applyTopMargin and applyNotchColor. It then sets the
 * matching slider and attaches listeners that hold this activity. Each of those four methods ends
 * by passing "notch_enable" to AppHelpers.broadcastIfAccessibilityEnabled. The activity and
 * notchIconPath fields are state these methods read, so onCreate sets them before the calls that
 * need them.
 */
package galtevel.indicators.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;
import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.extra.CustomSeekBar;

import app.core.PrefsUtil;
import app.core.AppHelpers;
import app.core.BaseActivity;
import app.core.MultiDelegate;
import app.core.NotchClickListener;
import app.core.NotchEditBinding;
import app.core.NotchPreviewBinding;
import app.core.MarginLeftProgressListener;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class NotchEditActivity extends BaseActivity {

    public NotchEditActivity activity;

    /**
     * Path of the selected notch shape; applyNotchColor loads it into both the preview and the
     * changeNotch button, so it must be set first.
     */
    public String notchIconPath;
    /**
     * Mirrors the saved "n_enable" flag and drives refreshEnabledState.
     */
    public boolean enabled;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((NotchEditBinding) binding).toolbar.root;
    }

    @Override
    public final ViewBindingBase inflateBinding(){
        View view = getLayoutInflater().inflate(R.layout.activity_notch_edit, null, false);
        // missingId follows each lookup, so the first null leaves it naming the absent view; this
        // layout is checked for no ad view.
        int missingId = R.id.changeNotch;
        AppCompatImageView changeNotch = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.changeNotch);
        if (changeNotch != null) {
            missingId = R.id.marginBottom;
            View marginBottom = ViewBindingHelper.findChildViewById(view, R.id.marginBottom);
            if (marginBottom != null) {
                missingId = R.id.notchColor;
                ColorPanelView notchColor = (ColorPanelView) ViewBindingHelper.findChildViewById(view, R.id.notchColor);
                if (notchColor != null) {
                    missingId = R.id.preview;
                    View previewView = ViewBindingHelper.findChildViewById(view, R.id.preview);
                    if (previewView != null) {
                        NotchPreviewBinding preview = NotchPreviewBinding.bind(previewView);
                        missingId = R.id.sbSize;
                        CustomSeekBar sbSize = (CustomSeekBar) ViewBindingHelper.findChildViewById(view, R.id.sbSize);
                        if (sbSize != null) {
                            missingId = R.id.sbTopMargin;
                            CustomSeekBar sbTopMargin = (CustomSeekBar) ViewBindingHelper.findChildViewById(view, R.id.sbTopMargin);
                            if (sbTopMargin != null) {
                                missingId = R.id.tb;
                                View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.tb);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    return new NotchEditBinding((LinearLayoutCompat) view, changeNotch, marginBottom, notchColor, preview, sbSize, sbTopMargin, toolbar);
                                }
                            }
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
        ((NotchEditBinding) binding).toolbar.titleText.setText(getString(R.string.title_notch_edit));

        ((NotchEditBinding) binding).toolbar.backButton.setOnClickListener(new NotchClickListener(this, 2));
        ((NotchEditBinding) binding).toolbar.actionButton.setOnClickListener(new NotchClickListener(this, 3));
    }

    /**
     * Enables or dims the four controls from enabled, with alpha 1.0 when on and 0.5 when off, and
     * marks the action button selected to match.
     */
    public final void refreshEnabledState() {

        ((NotchEditBinding) binding).toolbar.actionButton.setSelected(enabled);

        ((NotchEditBinding) binding).sbSize.setEnabled(enabled);
        ((NotchEditBinding) binding).notchColor.setEnabled(enabled);
        ((NotchEditBinding) binding).sbTopMargin.setEnabled(enabled);
        ((NotchEditBinding) binding).changeNotch.setEnabled(enabled);

        ((NotchEditBinding) binding).sbSize.setAlpha(enabled ? 1.0f : 0.5f);
        ((NotchEditBinding) binding).notchColor.setAlpha(enabled ? 1.0f : 0.5f);
        ((NotchEditBinding) binding).sbTopMargin.setAlpha(enabled ? 1.0f : 0.5f);
        ((NotchEditBinding) binding).changeNotch.setAlpha(enabled ? 1.0f : 0.5f);

        // the notch is drawn on the status bar, so turning it on also turns the status bar on
        if (enabled && !PrefsUtil.getBoolean(activity, "sb_enable")) {
            // Written only when the notch is being turned on and sb_enable is still false, so a
            // status bar that is already on gets no extra write or broadcast.
            PrefsUtil.putBoolean(activity, "sb_enable", true);
            AppHelpers.broadcastIfAccessibilityEnabled(activity, "status_bar_enable");
        }

        // Sent on every call, whether the notch is being enabled or disabled.
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "notch_enable");

    }

    public final void applyNotchColor(int color) {

        // The preview icon gets the SVG with color applied through loadSvgAsset; changeNotch gets
        // the same path through loadImageInto, which takes no color.
        AppHelpers.loadSvgAsset(activity, notchIconPath, color, ((NotchEditBinding) binding).preview.notchIcon);

        AppHelpers.loadImageInto(activity, ((NotchEditBinding) binding).changeNotch, notchIconPath);

        ((NotchEditBinding) binding).notchColor.setColor(color);

        AppHelpers.broadcastIfAccessibilityEnabled(activity, "notch_enable");

    }

    /**
     * X and Y get the same factor, so the shape keeps its proportions; View scaling changes only
     * drawing, around the view's pivot, not the layout size.
     */
    public final void applyNotchScale(float scale) {

        ((NotchEditBinding) binding).preview.notchIcon.setScaleX(scale);

        ((NotchEditBinding) binding).preview.notchIcon.setScaleY(scale);

        AppHelpers.broadcastIfAccessibilityEnabled(activity, "notch_enable");

    }

    public final void applyTopMargin(int topMargin) {

        View view = ((NotchEditBinding) binding).preview.notchIcon;

        // The cast requires the preview notch icon to sit in a RelativeLayout; any other parent's
        // params would throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // Left, right and bottom are reset to zero so only the top offset remains; these margins
        // are pixels and may be negative, e.g. -20 draws the icon 20 pixels higher.
        params.leftMargin = 0;
        params.topMargin = topMargin;
        params.rightMargin = 0;
        params.bottomMargin = 0;

        // Setting the params again requests a new layout pass, so the changed margin takes effect.
        view.setLayoutParams(params);

        AppHelpers.broadcastIfAccessibilityEnabled(activity, "notch_enable");

    }

    @Override
    public final View getBottomMarginView() {
        return ((NotchEditBinding) binding).marginBottom;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Set first, since every helper below takes activity as its Context.
        activity = this;

        ((NotchEditBinding) binding).preview.container.setClickable(false);

        ((NotchEditBinding) binding).preview.container.setCardBackgroundColor(getColor(R.color.bg));

        enabled = PrefsUtil.getBoolean(activity, "n_enable");

        refreshEnabledState();

        notchIconPath = PrefsUtil.getString(activity, "notch_selected", "file:///android_asset/nt/0.svg");

        // The size is a float kept in the preferences file named after the package (mode 0,
        // private). It is read directly rather than through PrefsUtil, and the default of 1 means
        // unscaled.
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), 0);
        // Example: a stored 1.25 gives progress 125 on the 100 to 200 slider, and 1.237 truncates
        // to 123; that slider range matches scales 1.0x to 2.0x.
        float scaleRaw = preferences.getFloat("nt_size", 1f);

        applyNotchScale(scaleRaw);

        ((NotchEditBinding) binding).sbSize.setMin(100);
        ((NotchEditBinding) binding).sbSize.setMax(200.0f);
        ((NotchEditBinding) binding).sbSize.setProgress((int) (scaleRaw * 100));
        ((NotchEditBinding) binding).sbSize.setOnProgressChangeListener(new MultiDelegate(11, this));

        // Default 0 means no offset; the saved value goes straight into topMargin, and the slider
        // allows -20 to 50.
        int notchTopMargin = PrefsUtil.getInt(0, activity, "nt_top_margin");

        applyTopMargin(notchTopMargin);

        ((NotchEditBinding) binding).sbTopMargin.setMin(-20);
        ((NotchEditBinding) binding).sbTopMargin.setMax(50);
        ((NotchEditBinding) binding).sbTopMargin.setProgress(notchTopMargin);
        ((NotchEditBinding) binding).sbTopMargin.setOnProgressChangeListener(new MarginLeftProgressListener(9, this));

        ((NotchEditBinding) binding).changeNotch.setOnClickListener(new NotchClickListener(this, 0));

        // Default is black (0xFF000000); this runs after notchIconPath is read, which
        // applyNotchColor needs.
        int initialNotchColor = PrefsUtil.getInt(Color.BLACK, activity, "nt_color");
        applyNotchColor(initialNotchColor);

        ((NotchEditBinding) binding).notchColor.setOnClickListener(new NotchClickListener(this, 1));
    }


}
