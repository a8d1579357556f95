// Stand-in for the media library's format support check (only the members this app calls).
package app.core;

public interface FormatSupportChecker {
    boolean supportsFormat(TrackFormat format);

    int getFormatSupport(TrackFormat format);
}
