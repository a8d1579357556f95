// Stand-in for the protobuf runtime's lite message builder base (only the members this app calls).
package app.core;

public abstract class BuilderBase {
    public final Object defaultInstance;

    public BuilderBase(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
