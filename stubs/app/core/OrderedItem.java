// Stand-in for a library item ordered by its range start.
package app.core;

public class OrderedItem {
    public final Range range;

    public OrderedItem(long start, long end) {
        this.range = new Range(start, end);
    }

    public static final class Range {
        public final long start, end;

        public Range(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
