// Stand-in for the collections library's immutable list (only the members this app calls).
package app.core;

public final class ArrayReadOnlyList {
    public static final ArrayReadOnlyList EMPTY = new ArrayReadOnlyList();
}
