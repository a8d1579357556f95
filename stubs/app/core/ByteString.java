// Stand-in for the protobuf runtime's immutable byte sequence (only the members this app calls).
package app.core;

public abstract class ByteString {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);
    public int hash;

    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + begin + ", " + end + ") out of " + size);
        }
        return length;
    }

    public abstract void copyTo(int from, int to, int count, byte[] target);

    public abstract byte internalByteAt(int i);

    public abstract boolean isBalanced();

    public abstract int partialHash(int h, int offset, int length);

    public abstract ByteString substring(int begin, int end);

    public abstract CodedInput asReadOnlyByteBuffer();

    public abstract byte byteAt(int i);

    public abstract int getTreeDepth();

    public abstract int size();

    public abstract void writeTo(ByteOutput output);
}
