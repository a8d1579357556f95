// Stand-in for a library's byte holder that keeps a short prefix of its data (only the members this app calls).
package app.core;

public abstract class ByteStringBase {
    public final byte[] prefix;

    public ByteStringBase(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();
}
