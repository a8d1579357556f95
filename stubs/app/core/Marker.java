// Stand-in for a library's tagged marker value (only the members this app calls).
package app.core;

public final class Marker {
    public final int value;

    public Marker(int value) {
        this.value = value;
    }
}
