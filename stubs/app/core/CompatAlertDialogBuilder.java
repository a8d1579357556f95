// Stand-in for the support library's alert dialog builder (only the members this app calls).
package app.core;

import android.content.Context;

public class CompatAlertDialogBuilder {
    public final Context context;

    public CompatAlertDialogBuilder(Context context) {
        this.context = context;
    }

    public CompatAlertDialog create() {
        // No builder settings are applied here, unlike the support library's create.
        return new CompatAlertDialog(context);
    }
}
