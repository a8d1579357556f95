/*
 * A byte string backed directly by a caller's array, read from an overridable offset of zero.
 * Copying, hashing, slicing and writing index straight into that array, and substring passes the
 * same array to a SlicedByteString with a shifted start. Equality compares sizes, then cached
 * hashes, then bytes. For other ByteString kinds it uses the other object's equals.
 */
package app.core;

import java.nio.charset.Charset;

public class LiteralByteString extends ByteString {
    /**
     * Kept as given and not copied, so later changes by the caller show through.
     */
    public final byte[] bytes;
    
    public LiteralByteString(final byte[] array) {
        // Calling getClass() on the argument throws NullPointerException at once for a null array.
        array.getClass();
        this.bytes = array;
    }
    
    @Override
    public void copyTo(final int n, final int n2, final int n3, final byte[] array) {
        System.arraycopy(this.bytes, n, array, n2, n3);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString)) {
            return false;
        }
        if (this.size() != ((ByteString)o).size()) {
            return false;
        }
        // Two empty strings are equal once their sizes match, with no byte check.
        if (this.size() == 0) {
            return true;
        }
        if (o instanceof LiteralByteString) {
            final LiteralByteString literalByteString = (LiteralByteString)o;
            final int f = this.hash;
            final int f2 = literalByteString.hash;
            // A zero hash is skipped here; only two nonzero, differing hashes end the comparison
            // early.
            if (f != 0 && f2 != 0 && f != f2) {
                return false;
            }
            return this.equalsRange(literalByteString, 0, this.size());
        }
        // For other ByteString kinds, the other object's own equals decides.
        return o.equals(this);
    }
    
    /**
     * Compares this string's first length bytes with length bytes of the other starting at
     * otherIndex, each shifted by its own offset; with length 3 and otherIndex 2, this[0..2] is
     * checked against other[2..4].
     */
    public final boolean equalsRange(final LiteralByteString literalByteString, int otherIndex, final int length) {
        if (length > literalByteString.size()) {
            final int size = this.size();
            final StringBuilder sb = new StringBuilder();
            sb.append("Length too large: ");
            sb.append(length);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        // The other's range must fit: otherIndex 2 and length 3 need an other of size at least 5.
        if (otherIndex + length > literalByteString.size()) {
            final int size2 = literalByteString.size();
            final StringBuilder sb2 = StringUtil.newBuilder("Ran off end of other: ", otherIndex, ", ", length, ", ");
            sb2.append(size2);
            throw new IllegalArgumentException(sb2.toString());
        }
        int j = this.getOffset();
        final int end = j + length;
        otherIndex += literalByteString.getOffset();
        while (j < end) {
            if (this.bytes[j] != literalByteString.bytes[otherIndex]) {
                return false;
            }
            ++j;
            ++otherIndex;
        }
        return true;
    }
    
    /**
     * equalsRange, partialHash, substring, asReadOnlyByteBuffer and writeTo add this value, while
     * byteAt and internalByteAt index the array directly.
     */
    public int getOffset() {
        return 0;
    }
    
    @Override
    public byte internalByteAt(final int n) {
        return this.bytes[n];
    }
    
    @Override
    public final boolean isBalanced() {
        return true;
    }
    
    @Override
    public final int partialHash(int n, final int n2, final int n3) {
        // Continues from seed n over n3 bytes starting at n2 with h = h*31 + byte; seed 1 over
        // bytes {2, 3} gives (1*31+2)*31+3 = 1026. Bytes are signed, so values above 127 add
        // negative terms.
        final int x = this.getOffset() + n2;
        final Charset charset = CharsetHolder.CHARSET;
        for (int i = x; i < x + n3; ++i) {
            n = n * 31 + this.bytes[i];
        }
        return n;
    }
    
    @Override
    public final ByteString substring(int n, final int n2) {
        // n3 serves as the slice length, and an empty slice returns the shared EMPTY instance.
        final int n3 = checkRange(n, n2, this.size());
        if (n3 == 0) {
            return ByteString.EMPTY;
        }
        final byte[] bytes = this.bytes;
        final int offset = this.getOffset();
        n += offset;
        return new SlicedByteString(bytes, n, n3);
    }
    
    @Override
    public final CodedInput asReadOnlyByteBuffer() {
        return CodedInput.newInstance(this.bytes, this.getOffset(), this.size());
    }
    
    @Override
    public byte byteAt(final int n) {
        return this.bytes[n];
    }
    
    @Override
    public final int getTreeDepth() {
        return 0;
    }
    
    @Override
    public int size() {
        return this.bytes.length;
    }
    
    @Override
    public final void writeTo(final ByteOutput output) {
        output.write(this.bytes, this.getOffset(), this.size());
    }
}
