// Stand-in for the media library's subtitle parser factory (only the members this app calls).
package app.core;

public interface SubtitleParserFactory {
    SubtitleParserFactory UNSUPPORTED = new CallbackAdapter(0);

    CueParser createParser(TrackFormat format);
}
