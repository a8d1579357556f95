// Stand-in for the alert dialog class that owns the dialog controller (only the members this app calls).
package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
