// Stand-in for the media library's frame available listener.
package app.core;

public interface FrameListener {
    void notifyFrameAvailable();
}
