// Stand-in for a dependency-injection provider of a fixed instance (only the members this app calls).
package app.core;

public final class InstanceProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(instance);
    }
}
