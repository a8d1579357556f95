/*
 * Holds the AppCompatRatingBar built for the rating dialog.
 */
package app.core;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The rating dialog's stars.
 */
public final class DialogBinding {

    public final AppCompatRatingBar ratingBar;

    public DialogBinding(AppCompatRatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }
}
