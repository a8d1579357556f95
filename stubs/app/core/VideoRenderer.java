// Stand-in for the media library's video renderer (only the members this app reads).
package app.core;

import android.view.Surface;

public class VideoRenderer {
    public Surface surface;
    public VideoEventDispatcher eventDispatcher;
    public boolean frameRendered;
    public int surfaceState;

    public void updateSurfaceState(int from, int to) {
        if (surfaceState == from) surfaceState = to;
    }
}
