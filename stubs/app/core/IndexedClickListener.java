// Stand-in for a library's click listeners, one class with a kind per listener (only the members this app calls).
package app.core;

import android.os.Message;
import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        DialogController c = (DialogController) target;
        if (v == c.positiveButton && c.positiveButtonMessage != null) {
            Message.obtain(c.positiveButtonMessage).sendToTarget();
        } else if (v == c.negativeButton && c.negativeButtonMessage != null) {
            Message.obtain(c.negativeButtonMessage).sendToTarget();
        }
        // Only positive and negative clicks post their messages here, unlike the alert dialog
        // controller, which also handles a neutral button.
        c.weakHandler.obtainMessage(1, c.dialogInterface).sendToTarget();
    }
}
