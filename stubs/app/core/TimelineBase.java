// Stand-in for the media library's timeline (only the members this app calls).
package app.core;

public abstract class TimelineBase {
    public abstract Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs);

    public abstract MediaPeriod getPeriod(int index, MediaPeriod period, boolean setIds);
}
