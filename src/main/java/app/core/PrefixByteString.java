/*
 * Pairs a full byte array with a copy of its first 25 bytes, which goes to the base class;
 * getBytes returns the full array itself.
 */
package app.core;

import java.util.Arrays;

public final class PrefixByteString extends ByteStringBase {
    public final byte[] bytes;
    
    public PrefixByteString(final byte[] array) {
        // Arrays.copyOfRange pads with zero bytes when the array is shorter than 25.
        super(Arrays.copyOfRange(array, 0, 25));
        this.bytes = array;
    }
    
    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
