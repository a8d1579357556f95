// Stand-in for the media library's track format (only the members this app calls).
package app.core;

public final class TrackFormat {
    public String mimeType;
}
