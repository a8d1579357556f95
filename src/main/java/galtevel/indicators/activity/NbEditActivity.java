/*
 * Edits how the navigation bar looks (height, icon size, icon color and background image) and
 * whether it is on, and shows each change live on a preview. onCreate reads each saved value from
 * PrefsUtil and pushes it to the preview through updateEnabledState, applyIconSize,
 * setBackgroundImage and applyIconColor. It then sets up the matching slider or click listener,
 * and those listeners hold this activity so they can call the same methods later. The activity,
 * icon-path and enabled fields are state those methods read, so they must be set before the
 * methods run. The three value setters end by passing "nb_udt" to
 * AppHelpers.broadcastIfAccessibilityEnabled, while updateEnabledState sends
 * "navigation_bar_enable".
 */
package galtevel.indicators.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import galtevel.indicators.R;
import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.extra.CustomSeekBar;

import app.core.ActivityLauncher;
import app.core.PrefsUtil;
import app.core.AppHelpers;
import app.core.BackgroundTask;
import app.core.BaseActivity;
import app.core.LauncherCallback;
import app.core.ActivityResultContract;
import app.core.MarginLeftProgressListener;
import app.core.NbClickListener;
import app.core.NbEditBinding;
import app.core.NbPreviewBinding;
import app.core.ProgressListener;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class NbEditActivity extends BaseActivity {

    /**
     * Set to this at the start of onCreate and passed as the Context to every PrefsUtil and
     * AppHelpers call; any method here run before that assignment passes null.
     */
    public NbEditActivity activity;
    /**
     * Paths of the three preview icons, read in onCreate with built-in asset defaults;
     * applyIconColor loads every icon from these, so they must be set before it runs.
     */
    public String recentIconPath, homeIconPath, backIconPath;
    public int iconColor;
    /**
     * Mirrors the saved "nb_enable" flag; updateEnabledState reads it to grey out the controls, so
     * it must be assigned before that call.
     */
    public boolean enabled;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((NbEditBinding) binding).toolbar.root;
    }

    @Override
    public final ViewBindingBase inflateBinding(){
        // Inflated with no parent and not attached; the root is later cast to LinearLayoutCompat,
        // so the layout's root must be that type or the cast throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_nb_edit, null, false);
        // missingId is moved to each view's ID just before that view is looked up, so when a
        // lookup returns null the nested ifs fall through with missingId naming the first absent
        // view; e.g. if ad and changeBg exist but marginBottom does not, the exception names
        // marginBottom.
        int missingId = R.id.ad;
        // the ad container has to be present, but the binding does not keep it
        if ((RelativeLayout) ViewBindingHelper.findChildViewById(view, R.id.ad) != null) {
            missingId = R.id.changeBg;
            AppCompatImageView changeBg = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.changeBg);
            if (changeBg != null) {
                missingId = R.id.marginBottom;
                View marginBottom = ViewBindingHelper.findChildViewById(view, R.id.marginBottom);
                if (marginBottom != null) {
                    missingId = R.id.nbHeight;
                    CustomSeekBar nbHeight = (CustomSeekBar) ViewBindingHelper.findChildViewById(view, R.id.nbHeight);
                    if (nbHeight != null) {
                        missingId = R.id.nbIconColor;
                        ColorPanelView nbIconColor = (ColorPanelView) ViewBindingHelper.findChildViewById(view, R.id.nbIconColor);
                        if (nbIconColor != null) {
                            missingId = R.id.nbIconSize;
                            CustomSeekBar nbIconSize = (CustomSeekBar) ViewBindingHelper.findChildViewById(view, R.id.nbIconSize);
                            if (nbIconSize != null) {
                                missingId = R.id.preview;
                                View previewView = ViewBindingHelper.findChildViewById(view, R.id.preview);
                                if (previewView != null) {
                                    NbPreviewBinding preview = NbPreviewBinding.bind(previewView);
                                    missingId = R.id.rvIcon;
                                    RecyclerView rvIcon = (RecyclerView) ViewBindingHelper.findChildViewById(view, R.id.rvIcon);
                                    if (rvIcon != null) {
                                        missingId = R.id.tb;
                                        View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.tb);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            return new NbEditBinding((LinearLayoutCompat) view, changeBg, marginBottom, nbHeight, nbIconColor, nbIconSize, preview,
                                                    rvIcon, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the ID, so the message names
        // the missing view rather than a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The back and action buttons get NbClickListener instances bound to this activity with
     * arguments 2 and 3; changeBg and nbIconColor get 0 and 1 in onCreate.
     */
    @Override
    public final void setupToolbar() {

        ((NbEditBinding) binding).toolbar.titleText.setText(getString(R.string.title_nb_edit));

        ((NbEditBinding) binding).toolbar.backButton.setOnClickListener(new NbClickListener(this, 2));

        ((NbEditBinding) binding).toolbar.actionButton.setOnClickListener(new NbClickListener(this, 3));

    }


    /**
     * As a field initializer, this registerLauncher call runs while the activity is being
     * constructed, before onCreate, with a LauncherCallback that holds this activity.
     */
    public final ActivityLauncher activityResultLauncher =
            registerLauncher(
                    new ActivityResultContract(1),
                    new LauncherCallback(13, this)
            );

    /**
     * Enables or disables the five editing controls from the enabled field and dims disabled ones;
     * e.g. enabled=false calls setEnabled(false) and sets alpha 0.5 on nbHeight, changeBg,
     * nbIconSize, nbIconColor and rvIcon, while the action button's selected state shows the same
     * flag.
     */
    public final void updateEnabledState() {

        applyInsets(activity, ((NbEditBinding) binding).marginBottom);

        ((NbEditBinding) binding).toolbar.actionButton.setSelected(enabled);

        ((NbEditBinding) binding).nbHeight.setEnabled(enabled);

        ((NbEditBinding) binding).changeBg.setEnabled(enabled);

        ((NbEditBinding) binding).nbIconSize.setEnabled(enabled);

        ((NbEditBinding) binding).nbIconColor.setEnabled(enabled);

        ((NbEditBinding) binding).rvIcon.setEnabled(enabled);

        ((NbEditBinding) binding).nbHeight.setAlpha(enabled ? 1.0f : 0.5f);

        ((NbEditBinding) binding).changeBg.setAlpha(enabled ? 1.0f : 0.5f);

        ((NbEditBinding) binding).nbIconSize.setAlpha(enabled ? 1.0f : 0.5f);

        ((NbEditBinding) binding).nbIconColor.setAlpha(enabled ? 1.0f : 0.5f);

        ((NbEditBinding) binding).rvIcon.setAlpha(enabled ? 1.0f : 0.5f);

        AppHelpers.broadcastIfAccessibilityEnabled(activity, "navigation_bar_enable");

    }

    /**
     * Width and height of all three preview icons get the same value, so they stay square; e.g.
     * size 60 gives each icon a 60 by 60 layout.
     */
    public final void applyIconSize(int size) {

        AppHelpers.setSize(((NbEditBinding) binding).preview.recentIcon, size, size);
        AppHelpers.setSize(((NbEditBinding) binding).preview.homeIcon, size, size);
        AppHelpers.setSize(((NbEditBinding) binding).preview.backIcon, size, size);

        AppHelpers.broadcastIfAccessibilityEnabled(activity, "nb_udt");

    }

    /**
     * The same path is loaded into both the changeBg button and the preview background, so after
     * each call the thumbnail and the preview show one image.
     */
    public final void setBackgroundImage(String path) {

        AppHelpers.loadImageInto(activity, ((NbEditBinding) binding).changeBg, path);

        AppHelpers.loadImageInto(activity, ((NbEditBinding) binding).preview.background, path);

        AppHelpers.broadcastIfAccessibilityEnabled(activity, "nb_udt");

    }

    /**
     * Loads all three icons again from recentIconPath, homeIconPath and backIconPath with the
     * given color and shows that color on the nbIconColor panel, so the path fields must be set
     * first, as onCreate does.
     */
    public final void applyIconColor(int color) {

        AppHelpers.loadSvgAsset(activity, recentIconPath, color, ((NbEditBinding) binding).preview.recentIcon);
        AppHelpers.loadSvgAsset(activity, homeIconPath, color, ((NbEditBinding) binding).preview.homeIcon);
        AppHelpers.loadSvgAsset(activity, backIconPath, color, ((NbEditBinding) binding).preview.backIcon);
        ((NbEditBinding) binding).nbIconColor.setColor(color);

        AppHelpers.broadcastIfAccessibilityEnabled(activity, "nb_udt");

    }

    @Override
    public final View getBottomMarginView() {
        return ((NbEditBinding) binding).marginBottom;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        
        // Must come before every call below, since each helper takes activity as its Context.
        activity = this;

        ((NbEditBinding) binding).preview.container.setClickable(false);

        enabled = PrefsUtil.getBoolean(activity, "nb_enable");

        updateEnabledState();

        recentIconPath = PrefsUtil.getString(activity, "nb_recent_selected", "file:///android_asset/nb/0/recent.svg");
        homeIconPath = PrefsUtil.getString(activity, "nb_home_selected", "file:///android_asset/nb/0/home.svg");
        backIconPath = PrefsUtil.getString(activity, "nb_back_selected", "file:///android_asset/nb/0/back.svg");

        // Defaults to PrefsUtil.defaultNbHeight. The slider runs from 0.75x to 1.5x that value, so with a
        // scale of 100 it runs from 75 to 150.
        int currentHeight = PrefsUtil.getInt(PrefsUtil.defaultNbHeight, activity, "nb_height");

        // The preview container keeps full width and takes the saved height, so the preview
        // matches the stored bar height before the slider is set up.
        AppHelpers.setSize(((NbEditBinding) binding).preview.container, ViewGroup.LayoutParams.MATCH_PARENT, currentHeight);

        // The slider bounds set next are truncated by the int cast; e.g. a default height of 90
        // gives min 67 (from 67.5) and max 135.
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "nb_udt");

        ((NbEditBinding) binding).nbHeight.setMin((int) (PrefsUtil.defaultNbHeight * 0.75));
        ((NbEditBinding) binding).nbHeight.setMax((int) (PrefsUtil.defaultNbHeight * 1.5));
        ((NbEditBinding) binding).nbHeight.setProgress(currentHeight);
        ((NbEditBinding) binding).nbHeight.setOnProgressChangeListener(new MarginLeftProgressListener(8, this));

        // Load the saved background image
        setBackgroundImage(PrefsUtil.getString(activity, "nb_bg", "file:///android_asset/bg/0.webp"));

        ((NbEditBinding) binding).changeBg.setOnClickListener(new NbClickListener(this, 0));

        // Defaults to PrefsUtil.defaultNbIconSize, but the slider bounds below are 0.5x and 1.3x of
        // PrefsUtil.defaultNbHeight. With a scale of 100 that is 50 to 130.
        int iconSize = PrefsUtil.getInt(PrefsUtil.defaultNbIconSize, activity, "nb_icon_size");
        // Applied to the preview before the slider bounds are set; the saved size is passed to
        // setProgress unchanged.
        applyIconSize(iconSize);

        ((NbEditBinding) binding).nbIconSize.setMin((int) (PrefsUtil.defaultNbHeight * 0.5));
        ((NbEditBinding) binding).nbIconSize.setMax((int) (PrefsUtil.defaultNbHeight * 1.3));
        ((NbEditBinding) binding).nbIconSize.setProgress(iconSize);
        ((NbEditBinding) binding).nbIconSize.setOnProgressChangeListener(new MarginLeftProgressListener(10, this));

        // initialize icon color and preview tinted icons
        iconColor = PrefsUtil.getInt(Color.WHITE, activity, "sb_icon_color");
        // The value comes from the "sb_icon_color" key with white (0xFFFFFFFF) as its default, and
        // the icon paths read above must already be set because applyIconColor loads each icon
        // from them.
        applyIconColor(iconColor);

        ((NbEditBinding) binding).nbIconColor.setOnClickListener(new NbClickListener(this, 1));
        // Started last, on a new plain Thread rather than the UI thread, after every field and
        // preview view above has been set.
        new Thread(new BackgroundTask(10, this)).start();
    }


}
