// Stand-in for the protobuf runtime's byte sequence over part of an array (only the members this app calls).
package app.core;

public final class SlicedByteString extends LiteralByteString {
    public final int offset;
    public final int length;

    public SlicedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int i) {
        // Unchecked here, so indexes past length read outside the slice; protobuf's byteAt throws.
        return bytes[offset + i];
    }

    @Override
    public byte internalByteAt(int i) {
        return bytes[offset + i];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public void copyTo(int from, int to, int count, byte[] target) {
        System.arraycopy(bytes, offset + from, target, to, count);
    }
}
