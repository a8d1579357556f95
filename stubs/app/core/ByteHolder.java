// Stand-in for the media library's byte array holder (only the members this app calls).
package app.core;

public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
