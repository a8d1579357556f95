/*
 * Sends a tap on the colour picker's new-colour panel to the picker's callback, using the colour
 * read from the ColorPickerView in binding.third, then closes the dialog; other kinds do nothing.
 */
package app.core;

import android.view.View;

import galtevel.indicators.colorpicker.ColorPickerView;

/**
 * Kind 5: a tap on the colour picker's new-colour panel picks it, as the positive button does.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final ColorPickerDialogFragment fragment;

    public ClickListenerAdapter(int kind, ColorPickerDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                fragment.callback.onColorSelected(((ColorPickerView) fragment.binding.third).getColor());
                // A plain dismiss that does not allow state loss; the callback has already run by
                // this point.
                fragment.dismissDialog(false, false);
                return;
        }
    }
}
