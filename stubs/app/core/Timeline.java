// Stand-in for the media library's forwarding timeline base (only the members this app calls).
package app.core;

public abstract class Timeline extends TimelineBase {
    public final TimelineBase timeline;

    public Timeline(TimelineBase timeline) {
        this.timeline = timeline;
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(index, window, defaultPositionProjectionUs);
    }

    @Override
    public MediaPeriod getPeriod(int index, MediaPeriod period, boolean setIds) {
        return timeline.getPeriod(index, period, setIds);
    }
}
