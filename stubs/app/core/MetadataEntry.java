// Stand-in for the media library's metadata entry (only the members this app calls).
package app.core;

public interface MetadataEntry {
}
