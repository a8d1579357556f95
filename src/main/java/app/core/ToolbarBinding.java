package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;

/**
 * The toolbar every screen includes as @id/tb: back button, title and an action button.
 */
public final class ToolbarBinding {

    public LinearLayoutCompat root;
    public AppCompatTextView titleText;
    public AppCompatImageButton actionButton;
    public AppCompatImageButton backButton;

    public ToolbarBinding(LinearLayoutCompat root, AppCompatImageButton actionButton, AppCompatImageButton backButton, AppCompatTextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding((LinearLayoutCompat) view, view.findViewById(R.id.actionButton),
                view.findViewById(R.id.backButton), view.findViewById(R.id.titleText));
    }
}
