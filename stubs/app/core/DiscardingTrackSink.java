// Stand-in for the media library's discarding track output (only the members this app calls).
package app.core;

public final class DiscardingTrackSink implements TrackSink {
}
