// Stand-in for the media library's player event (only the members this app calls).
package app.core;

public final class IndexedEvent {
    public final int index;

    public IndexedEvent(int index) {
        this.index = index;
    }
}
