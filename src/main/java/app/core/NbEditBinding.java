/*
 * Gives the navigation bar editor and its listeners named access to views that were already
 * inflated, so they need no repeated lookups. The constructor only stores what the caller passes,
 * including the nested preview and toolbar bindings. Nothing is looked up, checked or copied here.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.extra.CustomSeekBar;

/**
 * Views of the navigation bar editor (activity_nb_edit).
 */
public final class NbEditBinding extends ViewBindingBase {

    public final AppCompatImageView changeBg;
    public final View marginBottom;
    public final CustomSeekBar nbHeight;
    public final ColorPanelView nbIconColor;
    public final CustomSeekBar nbIconSize;
    /**
     * Nested binding for the preview; its own fields reach the background and the recent, home and
     * back icons.
     */
    public final NbPreviewBinding preview;
    public final RecyclerView rvIcon;
    public final ToolbarBinding toolbar;

    public NbEditBinding(LinearLayoutCompat root, AppCompatImageView changeBg, View marginBottom, CustomSeekBar nbHeight,
                         ColorPanelView nbIconColor, CustomSeekBar nbIconSize, NbPreviewBinding preview, RecyclerView rvIcon,
                         ToolbarBinding toolbar) {
        super(root);
        this.changeBg = changeBg;
        this.marginBottom = marginBottom;
        this.nbHeight = nbHeight;
        this.nbIconColor = nbIconColor;
        this.nbIconSize = nbIconSize;
        this.preview = preview;
        this.rvIcon = rvIcon;
        this.toolbar = toolbar;
    }
}
