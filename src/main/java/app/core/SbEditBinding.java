/*
 * Holds every view of the status bar editor so its listeners can reach the controls and the
 * preview through one object. The constructor only stores its arguments, with the root first for
 * ViewBindingBase. With twenty-one parameters, many of the same type, swapping two CustomSeekBar
 * or ColorPanelView arguments would still compile yet wire the wrong control, so call sites must
 * follow this order exactly.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.extra.CustomSeekBar;

/**
 * Views of the status bar editor (activity_sb_edit.xml).
 */
public final class SbEditBinding extends ViewBindingBase {
    public final RelativeLayout ad;
    public final AppCompatImageView changeBg;
    public final AppCompatTextView date12Hr;
    public final ColorPanelView dateColor;
    public final AppCompatTextView dateShow;
    public final ColorPanelView iconColor;
    public final View marginBottom;
    public final ColorPanelView perColor;
    /**
     * Nested preview binding. Listeners cast the activity's binding to this class and go through
     * preview to change the live sample, for example percentageText's size and marginRight's
     * layout params.
     */
    public final PreviewBinding preview;
    public final RecyclerView rvBattery;
    public final RecyclerView rvEmoji;
    public final CustomSeekBar sbBatterySize;
    public final CustomSeekBar sbDateSize;
    public final CustomSeekBar sbEmojiSize;
    public final CustomSeekBar sbHeight;
    public final CustomSeekBar sbIconSize;
    public final CustomSeekBar sbMarginLeft;
    public final CustomSeekBar sbMarginRight;
    public final CustomSeekBar sbPerSize;
    /**
     * Toolbar binding, named tb here as in SettingBinding rather than toolbar as in the other
     * editors.
     */
    public final ToolbarBinding tb;

    public SbEditBinding(LinearLayoutCompat root, RelativeLayout ad, AppCompatImageView changeBg, AppCompatTextView date12Hr,
                         ColorPanelView dateColor, AppCompatTextView dateShow, ColorPanelView iconColor, View marginBottom,
                         ColorPanelView perColor, PreviewBinding preview, RecyclerView rvBattery, RecyclerView rvEmoji,
                         CustomSeekBar sbBatterySize, CustomSeekBar sbDateSize, CustomSeekBar sbEmojiSize, CustomSeekBar sbHeight,
                         CustomSeekBar sbIconSize, CustomSeekBar sbMarginLeft, CustomSeekBar sbMarginRight, CustomSeekBar sbPerSize,
                         ToolbarBinding tb) {
        super(root);
        this.ad = ad;
        this.changeBg = changeBg;
        this.date12Hr = date12Hr;
        this.dateColor = dateColor;
        this.dateShow = dateShow;
        this.iconColor = iconColor;
        this.marginBottom = marginBottom;
        this.perColor = perColor;
        this.preview = preview;
        this.rvBattery = rvBattery;
        this.rvEmoji = rvEmoji;
        this.sbBatterySize = sbBatterySize;
        this.sbDateSize = sbDateSize;
        this.sbEmojiSize = sbEmojiSize;
        this.sbHeight = sbHeight;
        this.sbIconSize = sbIconSize;
        this.sbMarginLeft = sbMarginLeft;
        this.sbMarginRight = sbMarginRight;
        this.sbPerSize = sbPerSize;
        this.tb = tb;
    }
}
