// Stand-in for the image loader's bitmap pool interface (only the members this app calls).
package app.core;

public interface BitmapRecycler {
}
