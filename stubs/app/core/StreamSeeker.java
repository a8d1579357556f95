// Stand-in for the media library's stream seeker (only the members this app calls).
package app.core;

public interface StreamSeeker {
    void seekTo(long positionUs);

    long getDurationUs(MediaInput input);

    SeekMapInfo getInitialSeekMap();
}
