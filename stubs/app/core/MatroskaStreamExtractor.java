// Stand-in for the media library's Matroska extractor (only the members this app calls).
package app.core;

public final class MatroskaStreamExtractor implements ContainerExtractor {
}
