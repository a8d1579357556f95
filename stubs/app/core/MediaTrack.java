// Stand-in for the media library's muxer track (only the members this app calls).
package app.core;

public final class MediaTrack {
    public TrackInfo info;
}
