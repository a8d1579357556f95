// Stand-in for the media library's extractor input (only the members this app calls).
package app.core;

public interface MediaInput {
}
