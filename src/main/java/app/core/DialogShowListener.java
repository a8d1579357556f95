/*
 * Runs when the colour picker dialog appears and clears the two window flags that stop a dialog
 * window from taking focus and the input method, so the hex field can receive typing.
 */
package app.core;

import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * Once the colour picker shows, its window may take the keyboard for the hex field.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ColorPickerDialogFragment fragment;
    public final CompatAlertDialog dialog;

    public DialogShowListener(ColorPickerDialogFragment fragment, CompatAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
