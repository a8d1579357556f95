// Stand-in for the media library's track output (only the members this app calls).
package app.core;

public interface TrackSink {
}
