// Stand-in for the media library's video event dispatcher.
package app.core;

import android.os.Handler;

public class VideoEventDispatcher {
    public final Handler handler;

    public VideoEventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
