// Stand-in for a library factory of state objects (only the members this app calls).
package app.core;

public interface StateSupplier {
    Object createState();
}
