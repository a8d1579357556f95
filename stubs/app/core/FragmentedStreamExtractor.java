// Stand-in for the media library's fragmented MP4 extractor (only the members this app calls).
package app.core;

public final class FragmentedStreamExtractor implements ContainerExtractor {
    public final SubtitleParserFactory parserFactory;
    public final int flags;
    public final ArrayReadOnlyList closedCaptionFormats;

    public FragmentedStreamExtractor(SubtitleParserFactory parserFactory, int flags, ArrayReadOnlyList closedCaptionFormats) {
        this.parserFactory = parserFactory;
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
