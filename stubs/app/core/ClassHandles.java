// Stand-in for the Kotlin runtime's class reference factory.
package app.core;

public final class ClassHandles {
    public static ClassHandle of(Class cls) {
        return new ClassHandle(cls);
    }
}
