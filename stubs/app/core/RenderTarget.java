// Stand-in for the media library's frame target.
package app.core;

public interface RenderTarget {
    void onFrame(long time, FrameInfo frameInfo);
}
