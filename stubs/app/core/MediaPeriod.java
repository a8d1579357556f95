// Stand-in for the media library's timeline period (only the members this app calls).
package app.core;

public final class MediaPeriod {
    public boolean isPlaceholder;
}
