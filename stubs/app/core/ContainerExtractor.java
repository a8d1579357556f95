// Stand-in for the media library's container extractor (only the members this app calls).
package app.core;

public interface ContainerExtractor {
}
