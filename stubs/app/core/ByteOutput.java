// Stand-in for the protobuf runtime's byte sink (only the members this app calls).
package app.core;

public interface ByteOutput {
    void write(byte[] bytes, int offset, int length);
}
