// Stand-in for the alert dialog controller's button message handler (only the members this app calls).
package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class DialogHandler extends Handler {
    public WeakReference<BaseDialog> dialogRef;

    public DialogHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what < 0) {
            ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
        } else if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
    }
}
