/*
 * Wraps the notch preview card and its icon. bind casts the given view to CardView, so it must
 * receive the preview's root. It then looks the icon up by id beneath that root, leaving notchIcon
 * null if the id is absent.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import galtevel.indicators.R;

/**
 * The notch preview (preview_notch): a card holding the notch icon in a RelativeLayout.
 */
public final class NotchPreviewBinding {

    public final CardView container;
    public final AppCompatImageView notchIcon;

    public NotchPreviewBinding(CardView container, AppCompatImageView notchIcon) {
        this.container = container;
        this.notchIcon = notchIcon;
    }

    public static NotchPreviewBinding bind(View view) {
        return new NotchPreviewBinding((CardView) view, view.findViewById(R.id.notchIcon));
    }
}
