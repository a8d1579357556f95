// Stand-in for the media library's extractor output (only the members this app calls).
package app.core;

public interface ExtractorOutputHandler {
    TrackSink createOutput(int id, int type);

    void onSeekMap(SeekMapInfo seekMap);
}
