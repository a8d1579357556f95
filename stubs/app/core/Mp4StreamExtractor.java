// Stand-in for the media library's MP4 extractor (only the members this app calls).
package app.core;

public final class Mp4StreamExtractor implements ContainerExtractor {
}
