/*
 * Wraps a DialogFragment around an AlertDialog supplied through the public dialog field, and
 * forwards cancellation to an optional listener. When no dialog has been set, onCreateDialog turns
 * off dialog showing and returns an empty AlertDialog built from the host activity. It builds that
 * fallback once and returns the same instance on later calls.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Must be assigned before the framework calls onCreateDialog, otherwise the fallback path
     * runs.
     */
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Built lazily on the first onCreateDialog without a dialog, then reused, so repeated
     * creations do not build new empty dialogs.
     */
    public AlertDialog fallbackDialog;

    public AlertDialogFragment() {}

    /**
     * Cancellation is a no-op when no listener is set; a set listener receives the same
     * DialogInterface the framework passed in.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if(listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog alertDialog = this.dialog;
        if(alertDialog == null) {
            // With showsDialog false the fragment does not display the returned dialog itself, so
            // the empty fallback is never shown.
            this.setShowsDialog(false);
            if(this.fallbackDialog == null) {
                Activity activity = this.getActivity();
                DiagnosticLog.requireNonNull(activity);
                this.fallbackDialog = new AlertDialog.Builder(activity).create();
            }
            return this.fallbackDialog;
        }
        return alertDialog;
    }

    /**
     * The int argument is ignored; this behaves exactly like the no-argument constructor.
     */
    public AlertDialogFragment(int n) {}
}
