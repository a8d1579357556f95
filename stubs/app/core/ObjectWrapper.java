// Stand-in for a remote-service object wrapper (only the members this app calls).
package app.core;

public class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.value;
    }
}
