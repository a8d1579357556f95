// Stand-in for the protobuf runtime's input reader over a byte array (only the members this app calls).
package app.core;

public final class CodedInput {
    public final byte[] buffer;
    public int pos;
    public final int limit;

    private CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    public static CodedInput newInstance(byte[] buffer, int offset, int length) {
        return new CodedInput(buffer, offset, length);
    }
}
