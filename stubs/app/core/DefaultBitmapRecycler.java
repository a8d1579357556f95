// Stand-in for the image loader's default bitmap pool (only the members this app calls).
package app.core;

public final class DefaultBitmapRecycler implements BitmapRecycler {
    public final int maxSize;

    public DefaultBitmapRecycler(int maxSize) {
        this.maxSize = maxSize;
    }
}
