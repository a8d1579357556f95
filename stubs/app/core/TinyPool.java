// Stand-in for a protobuf size-class pool (only the members this app calls).
package app.core;

public final class TinyPool {
    public final int size;

    public TinyPool(int size) {
        this.size = size;
    }
}
