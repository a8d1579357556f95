/*
 * Holds the notch editor's views so the editor and its listeners can reach them by field. The
 * constructor only stores its arguments, among them the nested preview and toolbar bindings, and
 * does no lookups.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.extra.CustomSeekBar;

/**
 * Views of the notch editor (activity_notch_edit).
 */
public final class NotchEditBinding extends ViewBindingBase {

    public final AppCompatImageView changeNotch;
    public final View marginBottom;
    public final ColorPanelView notchColor;
    public final NotchPreviewBinding preview;
    public final CustomSeekBar sbSize;
    public final CustomSeekBar sbTopMargin;
    public final ToolbarBinding toolbar;

    public NotchEditBinding(LinearLayoutCompat root, AppCompatImageView changeNotch, View marginBottom, ColorPanelView notchColor,
                            NotchPreviewBinding preview, CustomSeekBar sbSize, CustomSeekBar sbTopMargin, ToolbarBinding toolbar) {
        super(root);
        this.changeNotch = changeNotch;
        this.marginBottom = marginBottom;
        this.notchColor = notchColor;
        this.preview = preview;
        this.sbSize = sbSize;
        this.sbTopMargin = sbTopMargin;
        this.toolbar = toolbar;
    }
}
