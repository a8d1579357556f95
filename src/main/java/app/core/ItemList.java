/*
 * Holds a list of entries and a millisecond-style counter, rendered as each entry followed by a
 * space, then the counter in brackets.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList {

    public ArrayList items = null;
    public int seconds = 0;

    public final void addSeconds() {
        // Each call adds 1000, so three calls from zero give 3000, shown as [3000].
        this.seconds = this.seconds + 1000;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ArrayList elements = this.items;
        for (ListEntry element : (Iterable<ListEntry>) elements) {
            sb.append(element).append(' ');
        }
        sb.append('[').append(this.seconds).append(']');
        return sb.toString();
    }
}
