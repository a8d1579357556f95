// Stand-in for the image loader's argument checks (only the members this app calls).
package app.core;

import java.util.Objects;

public final class TypeChecks {
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
