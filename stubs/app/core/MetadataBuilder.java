// Stand-in for the media library's media metadata builder (only the members this app calls).
package app.core;

public final class MetadataBuilder {
    public int artworkType;
    public byte[] artworkData;

    public MetadataBuilder setArtwork(int type, byte[] data) {
        artworkType = type;
        artworkData = data;
        return this;
    }
}
