// Stand-in for the media library's timeline (only the members this app calls).
package app.core;

public abstract class TimelineBase {
    public abstract TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract MediaPeriod getPeriod(int index, MediaPeriod period, boolean setIds);
}
