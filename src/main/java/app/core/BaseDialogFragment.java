/*
 * Seals the framework's onCreateDialog so that subclasses build their dialog in a no-argument
 * version, with layoutInflater already taken from the attached context. dismissDialog chooses
 * between the two framework dismiss calls.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the dialog is built by onCreateDialog() with layoutInflater ready.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public LayoutInflater layoutInflater;

    public abstract Dialog onCreateDialog();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set before the subclass runs, so it can inflate views straight away.
        layoutInflater = LayoutInflater.from(requireContext());
        return onCreateDialog();
    }

    /**
     * Closes the dialog; allowStateLoss also closes it after the state was saved.
     */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
