/*
 * Wraps the navigation bar preview's container and its four image views. bind casts the view it is
 * given to RelativeLayout, so it must receive the preview's root or it throws ClassCastException.
 * It then finds each child by id under that root; an id absent from the layout leaves its field
 * null rather than failing.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import galtevel.indicators.R;

/**
 * The navigation bar preview (preview_navigation_bar): background and the recent, home and back icons.
 */
public final class NbPreviewBinding {

    public final RelativeLayout container;
    public final AppCompatImageView background;
    public final AppCompatImageView recentIcon;
    public final AppCompatImageView homeIcon;
    public final AppCompatImageView backIcon;

    public NbPreviewBinding(RelativeLayout container, AppCompatImageView background, AppCompatImageView recentIcon,
                            AppCompatImageView homeIcon, AppCompatImageView backIcon) {
        this.container = container;
        this.background = background;
        this.recentIcon = recentIcon;
        this.homeIcon = homeIcon;
        this.backIcon = backIcon;
    }

    /**
     * Each findViewById runs once here, and callers reuse the fields afterwards.
     */
    public static NbPreviewBinding bind(View view) {
        return new NbPreviewBinding((RelativeLayout) view, view.findViewById(R.id.background),
                view.findViewById(R.id.recentIcon), view.findViewById(R.id.homeIcon), view.findViewById(R.id.backIcon));
    }
}
