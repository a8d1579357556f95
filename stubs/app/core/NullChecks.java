// Stand-in for the language runtime's parameter null checks (only the members this app calls).
package app.core;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
