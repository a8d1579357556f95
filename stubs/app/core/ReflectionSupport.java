// Stand-in for the language runtime's reflection factory (only the members this app calls).
package app.core;

public final class ReflectionSupport {
    public static final ReflectionSupport instance = new ReflectionSupport();
}
