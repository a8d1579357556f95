// Stand-in for the media library's timeline window (only the members this app calls).
package app.core;

public final class TimelineWindow {
    public boolean isPlaceholder;
}
