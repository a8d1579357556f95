/*
 * Builds an editing screen for a custom status bar. It inflates and binds a layout, reads each
 * stored preference through PrefsUtil, and applies it to a preview of the bar. It then sets up the
 * matching seek bar or color panel and attaches a listener object from app.core. The fields
 * sbEnabled, dateShown and dateUses12Hr hold state read at creation. The public apply methods
 * re-run preview updates, so listener objects can reuse them. onCreate touches binding only after
 * super.onCreate has returned.
 */
package galtevel.indicators.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import galtevel.indicators.R;
import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.extra.CustomSeekBar;

import java.util.Locale;

import app.core.ActivityLauncher;
import app.core.AppHelpers;
import app.core.PrefsUtil;
import app.core.BaseActivity;
import app.core.ClickListener;
import app.core.DateSizeProgressListener;
import app.core.DelayedPostRunnable;
import app.core.ViewBindingHelper;
import app.core.MarginLeftProgressListener;
import app.core.MultiDelegate;
import app.core.PerSizeProgressListener;
import app.core.PreviewBinding;
import app.core.ProgressSyncListener;
import app.core.ActivityResultContract;
import app.core.SbEditBinding;
import core.SbEditCallback;
import app.core.TaggedWrapper;
import app.core.ThreadRunnable;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;

/**
 * Each section of onCreate follows the same order: read the stored value, show it in the preview,
 * then set the control's range, its progress and its listener.
 */
public class SbEditActivity extends BaseActivity {
    /**
     * Holds this activity once onCreate sets it and is null before that. applyEnabledState,
     * applyBackground, applyIconSize and applyIconTint all pass it to PrefsUtil or AppHelpers, so
     * they must not run before onCreate assigns it.
     */
    public SbEditActivity activity;
    /**
     * Loaded from the "sb_enable" preference; applyEnabledState reads it to set the action
     * button's selected state and to enable or dim every editing control.
     */
    public boolean sbEnabled;
    /**
     * Loaded from "sb_date_show" and mirrored into the selected state of the dateShow view.
     */
    public boolean dateShown;
    /**
     * Loaded from "sb_date_12hr" and mirrored into the selected state of the date12Hr view.
     */
    public boolean dateUses12Hr;
    /**
     * Registered in a field initializer, so the launcher exists before onCreate runs; its callback
     * receives this activity instance.
     */
    public final ActivityLauncher permissionLauncher = registerLauncher(new ActivityResultContract(1),
            new SbEditCallback(this));

    /**
     * Returns a binding or throws; it never returns null.
     */
    @Override
    public final ViewBindingBase inflateBinding() {
        // Inflated with no parent and without attaching, so the root stands alone; the final
        // constructor call casts it to LinearLayoutCompat, so the layout's root must be that type.
        View root = getLayoutInflater().inflate(R.layout.activity_sb_edit, null, false);
        // missingId is set to each ID just before that ID is looked up. When a lookup returns
        // null, control falls out of the nested ifs with missingId still naming the failed view.
        // For example, if changeBg is absent, the exception names changeBg's resource.
        int missingId = R.id.ad;
        RelativeLayout ad = (RelativeLayout) ViewBindingHelper.findChildViewById(root, R.id.ad);
        if (ad != null) {
            missingId = R.id.changeBg;
            AppCompatImageView changeBg = (AppCompatImageView) ViewBindingHelper.findChildViewById(root, R.id.changeBg);
            if (changeBg != null) {
                missingId = R.id.date12Hr;
                AppCompatTextView date12Hr = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.date12Hr);
                if (date12Hr != null) {
                    missingId = R.id.dateColor;
                    ColorPanelView dateColor = (ColorPanelView) ViewBindingHelper.findChildViewById(root, R.id.dateColor);
                    if (dateColor != null) {
                        missingId = R.id.dateShow;
                        AppCompatTextView dateShow = (AppCompatTextView) ViewBindingHelper.findChildViewById(root, R.id.dateShow);
                        if (dateShow != null) {
                            missingId = R.id.iconColor;
                            ColorPanelView iconColor = (ColorPanelView) ViewBindingHelper.findChildViewById(root, R.id.iconColor);
                            if (iconColor != null) {
                                missingId = R.id.marginBottom;
                                View marginBottom = ViewBindingHelper.findChildViewById(root, R.id.marginBottom);
                                if (marginBottom != null) {
                                    missingId = R.id.perColor;
                                    ColorPanelView perColor = (ColorPanelView) ViewBindingHelper.findChildViewById(root, R.id.perColor);
                                    if (perColor != null) {
                                        missingId = R.id.preview;
                                        View previewView = ViewBindingHelper.findChildViewById(root, R.id.preview);
                                        if (previewView != null) {
                                            // preview is an included layout, so its root is
                                            // wrapped in its own binding class; its child views
                                            // are reached through that object.
                                            PreviewBinding preview = PreviewBinding.bind(previewView);
                                            missingId = R.id.rvBattery;
                                            RecyclerView rvBattery = (RecyclerView) ViewBindingHelper.findChildViewById(root, R.id.rvBattery);
                                            if (rvBattery != null) {
                                                missingId = R.id.rvEmoji;
                                                RecyclerView rvEmoji = (RecyclerView) ViewBindingHelper.findChildViewById(root, R.id.rvEmoji);
                                                if (rvEmoji != null) {
                                                    missingId = R.id.sbBatterySize;
                                                    CustomSeekBar sbBatterySize = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbBatterySize);
                                                    if (sbBatterySize != null) {
                                                        missingId = R.id.sbDateSize;
                                                        CustomSeekBar sbDateSize = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbDateSize);
                                                        if (sbDateSize != null) {
                                                            missingId = R.id.sbEmojiSize;
                                                            CustomSeekBar sbEmojiSize = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbEmojiSize);
                                                            if (sbEmojiSize != null) {
                                                                missingId = R.id.sbHeight;
                                                                CustomSeekBar sbHeight = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbHeight);
                                                                if (sbHeight != null) {
                                                                    missingId = R.id.sbIconSize;
                                                                    CustomSeekBar sbIconSize = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbIconSize);
                                                                    if (sbIconSize != null) {
                                                                        missingId = R.id.sbMarginLeft;
                                                                        CustomSeekBar sbMarginLeft = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbMarginLeft);
                                                                        if (sbMarginLeft != null) {
                                                                            missingId = R.id.sbMarginRight;
                                                                            CustomSeekBar sbMarginRight = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbMarginRight);
                                                                            if (sbMarginRight != null) {
                                                                                missingId = R.id.sbPerSize;
                                                                                CustomSeekBar sbPerSize = (CustomSeekBar) ViewBindingHelper.findChildViewById(root, R.id.sbPerSize);
                                                                                if (sbPerSize != null) {
                                                                                    missingId = R.id.tb;
                                                                                    View tbView = ViewBindingHelper.findChildViewById(root, R.id.tb);
                                                                                    if (tbView != null) {
                                                                                        // The toolbar include is bound the same way as the
                                                                                        // preview; getToolbarLayout and setupToolbar reach
                                                                                        // it through tb.
                                                                                        ToolbarBinding tb = ToolbarBinding.bind(tbView);
                                                                                        // Reached only when every lookup succeeded; the
                                                                                        // argument order must match the SbEditBinding
                                                                                        // constructor exactly.
                                                                                        return new SbEditBinding((LinearLayoutCompat) root, ad,
                                                                                                changeBg, date12Hr, dateColor, dateShow, iconColor,
                                                                                                marginBottom, perColor, preview, rvBattery, rvEmoji,
                                                                                                sbBatterySize, sbDateSize, sbEmojiSize, sbHeight,
                                                                                                sbIconSize, sbMarginLeft, sbMarginRight, sbPerSize, tb);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // "package:type/name" form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hands the base class the marginBottom view from this screen's binding.
     */
    @Override
    public final View getBottomMarginView() {
        return ((SbEditBinding) binding).marginBottom;
    }

    /**
     * Hands the base class the root of the included toolbar.
     */
    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((SbEditBinding) binding).tb.root;
    }

    /**
     * Sets the title and attaches ClickListener instances to the back and action buttons, told
     * apart by the integer codes 3 and 4. The action button's selected state is later driven by
     * sbEnabled.
     */
    @Override
    public final void setupToolbar() {
        ((SbEditBinding) binding).tb.titleText.setText(getString(R.string.title_sb_edit));
        ((SbEditBinding) binding).tb.backButton.setOnClickListener(new ClickListener(this, 3));
        ((SbEditBinding) binding).tb.actionButton.setOnClickListener(new ClickListener(this, 4));
    }

    /**
     * The steps run in a fixed order because later ones read fields and views set by earlier ones.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first, since every later line reads binding.
        super.onCreate(savedInstanceState);
        // Assigned before applyEnabledState, which passes activity to BaseActivity and AppHelpers.
        activity = this;

        // Fills the ad container, then makes the preview status bar non-clickable so it only
        // displays.
        ViewBindingHelper.loadBannerAd(this, ((SbEditBinding) binding).ad);
        ((SbEditBinding) binding).preview.statusBar.setClickable(false);

        // --- State
        sbEnabled = PrefsUtil.getBoolean(activity, "sb_enable");
        // Runs right after sbEnabled is read, so the controls start out enabled or dimmed to match
        // the stored flag.
        applyEnabledState();

        // --- Battery
        BatteryManager batteryManager = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY gives the charge as a whole percentage, shown only in the
        // preview's percentage text.
        int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // "%d%%" appends a literal percent sign, so a level of 57 becomes "57%". The digits follow
        // the default locale.
        final String curBatteryLevel = String.format(Locale.getDefault(), "%d%%", level);
        ((SbEditBinding) binding).preview.percentageText.setText(curBatteryLevel);

        // --- Height
        int sbHeight = PrefsUtil.getInt(PrefsUtil.defaultSbHeight, activity, "sb_height");
        // The preview is drawn 1.3 times the stored height, truncated to int: a stored 24 gives 31
        // (from 31.2). The width fills the parent.
        AppHelpers.setSize(((SbEditBinding) binding).preview.statusBar, RelativeLayout.LayoutParams.MATCH_PARENT, (int) (sbHeight * 1.3));
        // Each section passes its own key string to AppHelpers.broadcastIfAccessibilityEnabled
        // after updating the preview; several sections share a key.
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_hgt");

        ((SbEditBinding) binding).sbHeight.setMin((int) (PrefsUtil.defaultSbHeight * 0.75));
        ((SbEditBinding) binding).sbHeight.setMax((int) (PrefsUtil.defaultSbHeight * 1.5));
        ((SbEditBinding) binding).sbHeight.setProgress(sbHeight);
        ((SbEditBinding) binding).sbHeight.setOnProgressChangeListener(new MultiDelegate(14, this));

        // --- Horizontal margins
        int sbMarginLeft = PrefsUtil.getInt(10, activity, "sb_margin_l");
        // The cast requires the preview's marginLeft view to sit in a RelativeLayout. Only the
        // left margin takes the stored value; the other three are zeroed.
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) ((SbEditBinding) binding).preview.marginLeft.getLayoutParams();
        leftParams.leftMargin = sbMarginLeft;
        leftParams.topMargin = 0;
        leftParams.rightMargin = 0;
        leftParams.bottomMargin = 0;
        ((SbEditBinding) binding).preview.marginLeft.setLayoutParams(leftParams);
        // "sb_mgn_bg" is shared by both margins and by applyBackground.
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_mgn_bg");

        ((SbEditBinding) binding).sbMarginLeft.setMin(10f);
        ((SbEditBinding) binding).sbMarginLeft.setMax(70f);
        ((SbEditBinding) binding).sbMarginLeft.setProgress(sbMarginLeft);
        ((SbEditBinding) binding).sbMarginLeft.setOnProgressChangeListener(new MarginLeftProgressListener(15, this));

        // Mirrors the left margin: the stored default is 10, which is also the seek bar minimum,
        // so a fresh install starts at the low end of the range of 10 to 70.
        int sbMarginRight = PrefsUtil.getInt(10, activity, "sb_margin_r");
        // Only the right margin takes the stored value; the other three are zeroed, so any margins
        // set in the layout are replaced.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) ((SbEditBinding) binding).preview.marginRight.getLayoutParams();
        rightParams.leftMargin = 0;
        rightParams.topMargin = 0;
        rightParams.rightMargin = sbMarginRight;
        rightParams.bottomMargin = 0;
        ((SbEditBinding) binding).preview.marginRight.setLayoutParams(rightParams);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_mgn_bg");

        ((SbEditBinding) binding).sbMarginRight.setMin(10f);
        ((SbEditBinding) binding).sbMarginRight.setMax(70f);
        ((SbEditBinding) binding).sbMarginRight.setProgress(sbMarginRight);
        ((SbEditBinding) binding).sbMarginRight.setOnProgressChangeListener(new ProgressSyncListener(this, 1));

        // --- Background
        String bg = PrefsUtil.getString(activity, "sb_bg", "file:///android_asset/bg/0.webp");
        // Falls back to a bundled asset path when "sb_bg" was never stored; applyBackground loads
        // that one source into both the button and the preview.
        applyBackground(bg);
        ((SbEditBinding) binding).changeBg.setOnClickListener(new ClickListener(this, 5));

        // --- Battery icon size
        int sbBatterySize = PrefsUtil.getInt(PrefsUtil.defaultBatterySize, activity, "sb_battery_size");
        // The battery image is 1.5 times wider than it is tall: a size of 20 gives 30 by 20. The
        // seek bar's maximum is tied to 1.5 times the default bar height, not to the battery
        // default.
        AppHelpers.setSize(((SbEditBinding) binding).preview.batteryImage, (int) (sbBatterySize * 1.5), sbBatterySize);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_bry_size");

        ((SbEditBinding) binding).sbBatterySize.setMin(PrefsUtil.defaultBatterySize);
        ((SbEditBinding) binding).sbBatterySize.setMax((int) (PrefsUtil.defaultSbHeight * 1.5));
        ((SbEditBinding) binding).sbBatterySize.setProgress(sbBatterySize);
        ((SbEditBinding) binding).sbBatterySize.setOnProgressChangeListener(new TaggedWrapper(14, this));

        // --- Emoji icon size
        int sbEmojiSize = PrefsUtil.getInt(PrefsUtil.defaultEmojiSize, activity, "sb_emoji_size");
        // The emoji uses the same 1.5:1 width-to-height rule and the same maximum as the battery
        // icon, but its minimum is the emoji default.
        AppHelpers.setSize(((SbEditBinding) binding).preview.emojiImage, (int) (sbEmojiSize * 1.5), sbEmojiSize);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_emj_size");

        ((SbEditBinding) binding).sbEmojiSize.setMin(PrefsUtil.defaultEmojiSize);
        ((SbEditBinding) binding).sbEmojiSize.setMax((int) (PrefsUtil.defaultSbHeight * 1.5));
        ((SbEditBinding) binding).sbEmojiSize.setProgress(sbEmojiSize);
        ((SbEditBinding) binding).sbEmojiSize.setOnProgressChangeListener(new SbEditCallback(this));

        // --- Percentage
        int sbPerSize = PrefsUtil.getInt(8, activity, "sb_percentage_size");
        ((SbEditBinding) binding).preview.percentageText.setTextSize(sbPerSize);
        // setTextSize(float) takes scaled pixels, so the stored value of 8 to 18 (default 8, seek
        // range 6 to 18) is a size in sp. The size and the color share the "sb_per_size_color"
        // key.
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_per_size_color");

        ((SbEditBinding) binding).sbPerSize.setMin(6f);
        ((SbEditBinding) binding).sbPerSize.setMax(18f);
        ((SbEditBinding) binding).sbPerSize.setProgress(sbPerSize);
        ((SbEditBinding) binding).sbPerSize.setOnProgressChangeListener(new PerSizeProgressListener(this));

        // The default -1 is the ARGB int 0xFFFFFFFF, opaque white. It is applied to both the
        // preview text and the perColor panel, so the two agree.
        int perTextColor = PrefsUtil.getInt(-1, activity, "sb_percentage_color");
        ((SbEditBinding) binding).preview.percentageText.setTextColor(perTextColor);
        ((SbEditBinding) binding).perColor.setColor(perTextColor);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_per_size_color");

        ((SbEditBinding) binding).perColor.setOnClickListener(new ClickListener(this, 6));

        // --- Date/time
        dateShown = PrefsUtil.getBoolean(activity, "sb_date_show");
        ((SbEditBinding) binding).dateShow.setSelected(dateShown);
        // Handler() with no arguments binds to the calling thread's looper, here the main thread.
        // The DelayedPostRunnable with code 0 runs 100 ms later, after onCreate has returned.
        new Handler().postDelayed(new DelayedPostRunnable(this, 0), 100);
        ((SbEditBinding) binding).dateShow.setOnClickListener(new ClickListener(this, 7));

        // Same pattern as dateShown: the stored flag sets the toggle's selected state, and a
        // delayed runnable with code 1 follows.
        dateUses12Hr = PrefsUtil.getBoolean(activity, "sb_date_12hr");
        ((SbEditBinding) binding).date12Hr.setSelected(dateUses12Hr);
        // Also posted 100 ms out on a fresh main-thread Handler; its order relative to the code 0
        // post depends only on posting time.
        new Handler().postDelayed(new DelayedPostRunnable(this, 1), 100);
        ((SbEditBinding) binding).date12Hr.setOnClickListener(new ClickListener(this, 0));

        // Defaults to 8, the seek bar minimum, in a range of 8 to 16 sp.
        int sbDateTimeSize = PrefsUtil.getInt(8, activity, "sb_date_size");
        ((SbEditBinding) binding).preview.dateText.setTextSize(sbDateTimeSize);
        // "sb_dt_tm_ic" is shared by the date size, date color, icon size and icon tint updates.
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_dt_tm_ic");

        ((SbEditBinding) binding).sbDateSize.setMin(8);
        ((SbEditBinding) binding).sbDateSize.setMax(16);
        ((SbEditBinding) binding).sbDateSize.setProgress(sbDateTimeSize);
        ((SbEditBinding) binding).sbDateSize.setOnProgressChangeListener(new DateSizeProgressListener(this));

        // As with the percentage color, -1 means opaque white. The preview and the dateColor panel
        // are set together.
        int sbDateTimeColor = PrefsUtil.getInt(-1, activity, "sb_date_color");
        ((SbEditBinding) binding).preview.dateText.setTextColor(sbDateTimeColor);
        ((SbEditBinding) binding).dateColor.setColor(sbDateTimeColor);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_dt_tm_ic");

        ((SbEditBinding) binding).dateColor.setOnClickListener(new ClickListener(this, 1));

        // --- Icon size + tint
        int sbIconSize = PrefsUtil.getInt(PrefsUtil.defaultIconSize, activity, "sb_icon_size");
        // The stored icon size uses the same applyIconSize path as later updates. The seek range
        // runs from the default size to twice it: a default of 16 gives 16 to 32.
        applyIconSize(sbIconSize);
        ((SbEditBinding) binding).sbIconSize.setMin(PrefsUtil.defaultIconSize);
        ((SbEditBinding) binding).sbIconSize.setMax(PrefsUtil.defaultIconSize * 2);
        ((SbEditBinding) binding).sbIconSize.setProgress(sbIconSize);
        ((SbEditBinding) binding).sbIconSize.setOnProgressChangeListener(new ProgressSyncListener(this, 0));

        int sbIconColor = PrefsUtil.getInt(-1, activity, "sb_icon_color");
        // applyIconTint also updates the iconColor panel, so unlike the percentage and date
        // colors, no separate setColor call appears here.
        applyIconTint(sbIconColor);
        ((SbEditBinding) binding).iconColor.setOnClickListener(new ClickListener(this, 2));

        // --- Selected battery and emoji
        final String selectedBatteryIcon = PrefsUtil.getString(activity, "sb_battery_selected", "file:///android_asset/sb/0/battery.svg");
        // Loads the stored battery icon, or the bundled default, into the preview. The paired
        // ThreadRunnable with code 1 starts afterward on its own thread, so it runs concurrently
        // with the rest of startup.
        AppHelpers.loadImageInto(activity, ((SbEditBinding) binding).preview.batteryImage, selectedBatteryIcon);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_bry_size");
        // A new Thread is created for each start, so nothing ties it to this activity's lifecycle.
        new Thread(new ThreadRunnable(this, 1)).start();

        // Same sequence as the battery icon, for the emoji image, with ThreadRunnable code 0.
        final String curEmoji = PrefsUtil.getString(activity, "sb_emoji_selected", "file:///android_asset/sb/0/emoji.svg");
        AppHelpers.loadImageInto(activity, ((SbEditBinding) binding).preview.emojiImage, curEmoji);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_emj_size");
        new Thread(new ThreadRunnable(this, 0)).start();
    }

    // --- UI helpers

    public final void applyEnabledState() {
        // Reapplies the toolbar style and sets the action button's selected state to match
        // sbEnabled. It then enables or disables each editing control and drops its alpha to 0.5
        // when off. A control added to the layout needs both lines here to follow the flag.
        BaseActivity.applyToolbarStyle(activity, ((SbEditBinding) binding).tb.root);
        ((SbEditBinding) binding).tb.actionButton.setSelected(sbEnabled);

        ((SbEditBinding) binding).sbHeight.setEnabled(sbEnabled);
        ((SbEditBinding) binding).sbMarginLeft.setEnabled(sbEnabled);
        ((SbEditBinding) binding).sbMarginRight.setEnabled(sbEnabled);
        ((SbEditBinding) binding).changeBg.setEnabled(sbEnabled);
        ((SbEditBinding) binding).dateShow.setEnabled(sbEnabled);
        ((SbEditBinding) binding).date12Hr.setEnabled(sbEnabled);
        ((SbEditBinding) binding).sbDateSize.setEnabled(sbEnabled);
        ((SbEditBinding) binding).dateColor.setEnabled(sbEnabled);
        ((SbEditBinding) binding).sbIconSize.setEnabled(sbEnabled);
        ((SbEditBinding) binding).iconColor.setEnabled(sbEnabled);
        ((SbEditBinding) binding).sbBatterySize.setEnabled(sbEnabled);
        ((SbEditBinding) binding).sbEmojiSize.setEnabled(sbEnabled);
        ((SbEditBinding) binding).sbPerSize.setEnabled(sbEnabled);
        ((SbEditBinding) binding).perColor.setEnabled(sbEnabled);
        ((SbEditBinding) binding).rvBattery.setEnabled(sbEnabled);
        ((SbEditBinding) binding).rvEmoji.setEnabled(sbEnabled);

        ((SbEditBinding) binding).sbHeight.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).sbMarginLeft.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).sbMarginRight.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).changeBg.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).dateShow.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).date12Hr.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).sbDateSize.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).dateColor.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).sbIconSize.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).iconColor.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).sbBatterySize.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).sbEmojiSize.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).sbPerSize.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).perColor.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).rvBattery.setAlpha(sbEnabled ? 1f : 0.5f);
        ((SbEditBinding) binding).rvEmoji.setAlpha(sbEnabled ? 1f : 0.5f);

        // Called on every run, so each toggle of sbEnabled passes "status_bar_enable" on.
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "status_bar_enable");
    }

    /**
     * Loads one image source into both the changeBg thumbnail and the preview background, so the
     * two always show the same picture.
     */
    public final void applyBackground(final String bg) {
        AppHelpers.loadImageInto(activity, ((SbEditBinding) binding).changeBg, bg);
        AppHelpers.loadImageInto(activity, ((SbEditBinding) binding).preview.backgroundImage, bg);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_mgn_bg");
    }

    /**
     * Sets all six preview icons to a square of the given size, so a size of 18 makes each one 18
     * by 18.
     */
    public final void applyIconSize(final int sbIconSize) {
        AppHelpers.setSize(((SbEditBinding) binding).preview.fifthIcon, sbIconSize, sbIconSize);
        AppHelpers.setSize(((SbEditBinding) binding).preview.secondIcon, sbIconSize, sbIconSize);
        AppHelpers.setSize(((SbEditBinding) binding).preview.thirdIcon, sbIconSize, sbIconSize);
        AppHelpers.setSize(((SbEditBinding) binding).preview.fourthIcon, sbIconSize, sbIconSize);
        AppHelpers.setSize(((SbEditBinding) binding).preview.sixthIcon, sbIconSize, sbIconSize);
        AppHelpers.setSize(((SbEditBinding) binding).preview.firstIcon, sbIconSize, sbIconSize);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_dt_tm_ic");
    }

    /**
     * Builds one ColorStateList for all view states and shares it across the six preview icons. It
     * also sets the iconColor panel so the picker shows the active color.
     */
    public final void applyIconTint(final int sbIconColor) {
        // valueOf gives a single-color list, so pressed or disabled states get no separate tint.
        final ColorStateList tint = ColorStateList.valueOf(sbIconColor);
        ((SbEditBinding) binding).preview.fifthIcon.setImageTintList(tint);
        ((SbEditBinding) binding).preview.secondIcon.setImageTintList(tint);
        ((SbEditBinding) binding).preview.thirdIcon.setImageTintList(tint);
        ((SbEditBinding) binding).preview.fourthIcon.setImageTintList(tint);
        ((SbEditBinding) binding).preview.sixthIcon.setImageTintList(tint);
        ((SbEditBinding) binding).preview.firstIcon.setImageTintList(tint);
        ((SbEditBinding) binding).iconColor.setColor(sbIconColor);
        AppHelpers.broadcastIfAccessibilityEnabled(activity, "sb_dt_tm_ic");
    }
}
