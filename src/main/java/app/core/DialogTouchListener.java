/*
 * Attached to the colour picker's views. For kind 0, when the hex field (binding.fourth) has focus
 * and the touch lands on another view, it hides the keyboard.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 0: a touch on the colour picker outside the hex field hides the keyboard.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ColorPickerDialogFragment fragment;

    public DialogTouchListener(int kind, ColorPickerDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                if (view != fragment.binding.fourth && fragment.binding.fourth.hasFocus()) {
                    fragment.hideKeyboard();
                    // Returning true consumes this touch, so the view does not also act on it;
                    // returning false lets the touch through.
                    return true;
                }
                return false;
        }
        return false;
    }
}
