/*
 * Dialog button handler that branches on kind: only kind 0 dismisses the dialog the button belongs
 * to, and any other kind makes the click do nothing.
 */
package app.core;

import android.content.DialogInterface;

/**
 * The colour picker's Cancel button (kind 0): closes the dialog without a colour.
 */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NegativeButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
        }
    }
}
