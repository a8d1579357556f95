// Stand-in for the media library's TrueHD sample rechunker (only the members this app calls).
package app.core;

public final class TrueHdRechunker {
}
