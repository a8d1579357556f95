// Stand-in for shared library string helpers (only the members this app calls).
package app.core;

public final class StringHelpers {
    public static String concat(String text, int value) {
        return text + value;
    }
}
