// Stand-in for the media library's subtitle parser interface (only the members this app calls).
package app.core;

public interface CueParser {
    void parseCues(byte[] data, int offset, int length, CueOutput output);
}
