package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog fallbackDialog;

    public AlertDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener0 = this.cancelListener;
        if(onCancelListener0 != null) {
            onCancelListener0.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog alertDialog0 = this.dialog;
        if(alertDialog0 == null) {
            this.setShowsDialog(false);
            if(this.fallbackDialog == null) {
                Activity activity0 = this.getActivity();
                DiagnosticLog.requireNonNull(activity0);
                this.fallbackDialog = new AlertDialog.Builder(activity0).create();
            }
            return this.fallbackDialog;
        }
        return alertDialog0;
    }

    public AlertDialogFragment(int n) {}
}
