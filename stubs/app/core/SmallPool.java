// Stand-in for a protobuf size-class pool (only the members this app calls).
package app.core;

public final class SmallPool {
    public final int size;

    public SmallPool(int size) {
        this.size = size;
    }
}
