// Stand-in for the media library's frame dispatcher.
package app.core;

public interface FrameDispatcher {
    void dispatch(long time, FrameInfo frameInfo);
}
