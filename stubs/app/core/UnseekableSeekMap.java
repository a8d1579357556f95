// Stand-in for the media library's unseekable seek map (only the members this app calls).
package app.core;

public final class UnseekableSeekMap implements SeekMapInfo {
    public final long durationUs;
    public final long startPosition;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
