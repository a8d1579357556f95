// Stand-in for the library's recyclable object (only the members this app calls).
package app.core;

public interface Recyclable {
    void recycle();
}
