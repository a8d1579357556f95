// Stand-in for the review library's result receiver: any result completes the task.
package app.core;

import android.os.Bundle;
import android.os.Handler;

public final class ResultReceiver extends android.os.ResultReceiver {
    public final TaskCompletionSource source;

    public ResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.complete(null);
    }
}
