// Stand-in for shared library helpers: hash smearing and null checks (only the members this app calls).
package app.core;

public final class CommonUtils {
    public static int smearedHash(Object key) {
        return 0x1b873593 * Integer.rotateLeft(0xcc9e2d51 * (key == null ? 0 : key.hashCode()), 15);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
