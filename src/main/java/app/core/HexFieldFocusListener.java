/*
 * Asks the input method manager, taken from the picker's context, to show the soft keyboard on the
 * view as soon as it gains focus. Losing focus does nothing here; DialogTouchListener hides the
 * keyboard instead.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the keyboard when the colour picker's hex field gains focus.
 */
public final class HexFieldFocusListener implements View.OnFocusChangeListener {
    public final ColorPickerDialogFragment fragment;

    public HexFieldFocusListener(ColorPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
