// Stand-in for a library state holder built from a store and a configuration (only the members this app calls).
package app.core;

public class StateHolder {
    public final StateStore store;
    public final StateConfig config;

    public StateHolder(StateStore store, StateConfig config) {
        this.store = store;
        this.config = config;
    }
}
