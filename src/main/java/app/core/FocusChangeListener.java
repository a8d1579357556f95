/*
 * Reacts to focus changes for an end-icon handler, with the branch chosen by mode. Mode 0 animates
 * a clear-text icon. Any other mode updates a dropdown's focus state and closes its popup when
 * focus is lost.
 */
package app.core;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final EndIconHandler target;
    public final int mode;

    public FocusChangeListener(EndIconHandler target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0: {
                ClearTextHandler editText = (ClearTextHandler) target;
                // Visibility comes from shouldBeVisible, so the hasFocus argument is not used
                // here.
                editText.animateIcon(editText.shouldBeVisible());
                break;
            }
            default: {
                DropdownHandler dropdownHandler = (DropdownHandler) target;
                dropdownHandler.focused = hasFocus;
                dropdownHandler.refreshState();
                // On focus loss the popup is hidden and popupDirty is cleared, so the next focus
                // starts from a closed popup.
                if (!hasFocus) {
                    dropdownHandler.setPopupShowing(false);
                    dropdownHandler.popupDirty = false;
                }
                break;
            }
        }
    }
}
