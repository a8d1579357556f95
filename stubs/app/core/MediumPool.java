// Stand-in for a protobuf size-class pool (only the members this app calls).
package app.core;

public final class MediumPool {
    public final int size;

    public MediumPool(int size) {
        this.size = size;
    }
}
