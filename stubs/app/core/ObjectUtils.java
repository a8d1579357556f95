// Stand-in for shared library object helpers (only the members this app calls).
package app.core;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
