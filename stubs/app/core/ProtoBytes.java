// Stand-in for the protobuf runtime's immutable byte sequence, as a second generated family names it (only the members this app calls).
package app.core;

public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);
    public final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
