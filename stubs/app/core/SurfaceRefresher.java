// Stand-in for the media library's surface refresh callback.
package app.core;

public interface SurfaceRefresher {
    void refreshSurface();
}
