// Stand-in for the media library's rendered-frame event posted to the dispatcher's handler.
package app.core;

import android.view.Surface;

public class FrameRenderedEvent implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    public final long time;

    public FrameRenderedEvent(VideoEventDispatcher dispatcher, Surface surface, long time) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.time = time;
    }

    @Override
    public void run() {
    }
}
