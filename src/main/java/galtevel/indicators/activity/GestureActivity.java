/*
 * Lets the user switch gesture handling on or off, set the action for a single tap, a long press
 * and the two horizontal swipes, and toggle vibration. onCreate reads these settings from
 * PrefsUtil into fields, and refreshGestureControls mirrors gestureEnabled onto the controls and
 * the toolbar action button. GestureButtonListener codes 0 to 6, each holding this activity, go to
 * the five controls, the back button and the action button. Changes are announced through
 * AppHelpers.broadcastIfAccessibilityEnabled.
 */
package galtevel.indicators.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;
import galtevel.indicators.extra.TitleDescView;

import app.core.PrefsUtil;
import app.core.AppHelpers;
import app.core.BaseActivity;
import core.GestureBinding;
import app.core.GestureButtonListener;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class GestureActivity extends BaseActivity {

    /**
     * Assigned at the start of onCreate; refreshGestureControls uses it, so it must be set before
     * that method first runs.
     */
    public GestureActivity self;
    /**
     * Loaded from the g_enable and g_vibration preferences in onCreate; gestureEnabled decides
     * whether the other controls respond.
     */
    public boolean gestureEnabled, vibrationEnabled;
    /**
     * Display names of the action chosen for each gesture, shown as the text of the matching
     * button.
     */
    public String singleTapName, longPressName, swipeLeftRightName, swipeRightLeftName;

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((GestureBinding) binding).toolbar.root;
    }

    /**
     * Needs gestureEnabled and self set first, which onCreate does before its call. With gestures
     * off the five controls are disabled and drawn at alpha 0.5; with them on they are enabled at
     * full alpha 1.0.
     */
    public final void refreshGestureControls() {
        ((GestureBinding) binding).vibration.setEnabled(gestureEnabled);
        ((GestureBinding) binding).singleTap.setEnabled(gestureEnabled);
        ((GestureBinding) binding).longPress.setEnabled(gestureEnabled);
        ((GestureBinding) binding).swipeLtoR.setEnabled(gestureEnabled);
        ((GestureBinding) binding).swipeRtoL.setEnabled(gestureEnabled);

        ((GestureBinding) binding).vibration.setAlpha(gestureEnabled ? 1.0f : 0.5f);
        ((GestureBinding) binding).singleTap.setAlpha(gestureEnabled ? 1.0f : 0.5f);
        ((GestureBinding) binding).longPress.setAlpha(gestureEnabled ? 1.0f : 0.5f);
        ((GestureBinding) binding).swipeLtoR.setAlpha(gestureEnabled ? 1.0f : 0.5f);
        ((GestureBinding) binding).swipeRtoL.setAlpha(gestureEnabled ? 1.0f : 0.5f);

        // Turning gestures on also turns the status bar feature on when sb_enable is false,
        // storing true and broadcasting status_bar_enable. If sb_enable is already true, nothing
        // is written or sent. Turning gestures off leaves sb_enable unchanged.
        if (gestureEnabled && !PrefsUtil.getBoolean(self, "sb_enable")) {
            PrefsUtil.putBoolean(self, "sb_enable", true);
            AppHelpers.broadcastIfAccessibilityEnabled(self, "status_bar_enable");
        }

        ((GestureBinding) binding).toolbar.actionButton.setSelected(gestureEnabled);

        // Sent on each call, whether gestureEnabled is true or false.
        AppHelpers.broadcastIfAccessibilityEnabled(self, "gesture_enable");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        ViewBindingHelper.loadBannerAd(this, ((GestureBinding) binding).ad);

        // Both are read before refreshGestureControls runs, since it depends on gestureEnabled.
        gestureEnabled = PrefsUtil.getBoolean(self, "g_enable");
        vibrationEnabled = PrefsUtil.getBoolean(self, "g_vibration");

        refreshGestureControls();

        ((GestureBinding) binding).vibration.setSelected(vibrationEnabled);

        AppHelpers.broadcastIfAccessibilityEnabled(self, "gesture_enable");

        // The third argument is the fallback when a key is absent, so with nothing stored all four
        // buttons read "Do Nothing".
        singleTapName = PrefsUtil.getString(self, "g_single_tap_name", "Do Nothing");
        longPressName = PrefsUtil.getString(self, "g_long_press_name", "Do Nothing");
        swipeLeftRightName = PrefsUtil.getString(self, "g_swipe_lr_name", "Do Nothing");
        swipeRightLeftName = PrefsUtil.getString(self, "g_swipe_rl_name", "Do Nothing");

        // Set texts to appropriate buttons
        ((GestureBinding) binding).singleTap.setText(singleTapName);
        ((GestureBinding) binding).longPress.setText(longPressName);
        ((GestureBinding) binding).swipeLtoR.setText(swipeLeftRightName);
        ((GestureBinding) binding).swipeRtoL.setText(swipeRightLeftName);

        ((GestureBinding) binding).vibration.setOnClickListener(new GestureButtonListener(this, 0));
        ((GestureBinding) binding).singleTap.setOnClickListener(new GestureButtonListener(this, 1));
        ((GestureBinding) binding).longPress.setOnClickListener(new GestureButtonListener(this, 2));
        ((GestureBinding) binding).swipeLtoR.setOnClickListener(new GestureButtonListener(this, 3));
        ((GestureBinding) binding).swipeRtoL.setOnClickListener(new GestureButtonListener(this, 4));
    }

    @Override
    public final View getBottomMarginView() {
        return ((GestureBinding) binding).marginBottom;
    }

    @Override
    public final ViewBindingBase inflateBinding() {
        // Inflated unattached with no parent; the root is cast to LinearLayoutCompat when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_gesture, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.ad;
        RelativeLayout ad = (RelativeLayout) ViewBindingHelper.findChildViewById(view, R.id.ad);
        if (ad != null) {
            id = R.id.longPress;
            AppCompatTextView longPress = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.longPress);
            if (longPress != null) {
                id = R.id.marginBottom;
                View marginBottom = ViewBindingHelper.findChildViewById(view, R.id.marginBottom);
                if (marginBottom != null) {
                    id = R.id.singleTap;
                    AppCompatTextView singleTap = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.singleTap);
                    if (singleTap != null) {
                        id = R.id.swipeLtoR;
                        AppCompatTextView swipeLtoR = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.swipeLtoR);
                        if (swipeLtoR != null) {
                            id = R.id.swipeRtoL;
                            AppCompatTextView swipeRtoL = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.swipeRtoL);
                            if (swipeRtoL != null) {
                                id = R.id.tb;
                                View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.tb);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    // vibration is the last lookup and comes after the toolbar is
                                    // bound; if it alone is missing, id is R.id.vibration when the
                                    // exception is built.
                                    id = R.id.vibration;
                                    TitleDescView vibration = (TitleDescView) ViewBindingHelper.findChildViewById(view, R.id.vibration);
                                    if (vibration != null) {
                                        return new GestureBinding((LinearLayoutCompat) view, ad, longPress, marginBottom, singleTap, swipeLtoR,
                                                swipeRtoL, toolbar, vibration);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unlike the list screens, the action button stays visible and gets code 6, while back gets
     * code 5; refreshGestureControls sets its selected state from gestureEnabled.
     */
    @Override
    public final void setupToolbar() {
        ((GestureBinding) binding).toolbar.titleText.setText(getString(R.string.title_gesture));
        ((GestureBinding) binding).toolbar.backButton.setOnClickListener(new GestureButtonListener(this, 5));
        ((GestureBinding) binding).toolbar.actionButton.setOnClickListener(new GestureButtonListener(this, 6));
    }



}
