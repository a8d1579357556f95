// Stand-in for the media library's track description (only the members this app calls).
package app.core;

public final class TrackInfo {
    public TrackFormat format;
}
