// Stand-in for the protobuf compiler's generated builder of DataRecord (only the members this app calls).
package app.core;

public final class RecordBuilder extends BuilderBase {
    public RecordBuilder(DataRecord defaultInstance) {
        super(defaultInstance);
    }
}
