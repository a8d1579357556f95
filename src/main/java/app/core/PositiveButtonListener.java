/*
 * For kind 0, the click reads the colour from the picker view in the fragment's binding and passes
 * it to the fragment's callback. Only then does it dismiss the fragment, so the callback runs
 * while the dialog is still showing. Other kinds do nothing.
 */
package app.core;

import android.content.DialogInterface;

import galtevel.indicators.colorpicker.ColorPickerView;

/**
 * The colour picker's positive button (kind 0): hands the picked colour to the callback and
 * closes the dialog.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ColorPickerDialogFragment fragment;

    public PositiveButtonListener(int kind, ColorPickerDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // binding.third is cast to ColorPickerView, so any other view in that slot throws
                // ClassCastException.
                fragment.callback.onColorSelected(((ColorPickerView) fragment.binding.third).getColor());
                fragment.dismissDialog(false, false);
                return;
        }
    }
}
