// Stand-in for a library's deferred receive task (only the members this app calls).
package app.core;

import android.content.Context;

public final class ReceiveTask implements Runnable {
    public final int kind;
    public final StatusBarReceiver receiver;
    public final Context context;

    public ReceiveTask(int kind, StatusBarReceiver receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
