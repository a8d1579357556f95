// Stand-in for a library factory that creates an instance on demand (only the members this app calls).
package app.core;

public interface InstanceSupplier {
    Object createInstance();
}
