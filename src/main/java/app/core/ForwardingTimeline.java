/*
 * Timeline wrapper that passes window and period lookups to the wrapped timeline, then flags each
 * filled result as a placeholder.
 */
package app.core;

public final class ForwardingTimeline extends Timeline {

    public ForwardingTimeline(TimelineBase timelineBase) {
        super(timelineBase);
    }

    /**
     * Fills the caller's window in place and returns that same object with the placeholder flag
     * forced on.
     */
    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, long position) {
        timeline.getWindow(index, window, position);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final MediaPeriod getPeriod(int index, MediaPeriod period, boolean includeIds) {
        timeline.getPeriod(index, period, includeIds);
        period.isPlaceholder = true;
        return period;
    }

}
