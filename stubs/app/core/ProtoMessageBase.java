// Stand-in for the protobuf runtime's lite message base class, as a third generated family names it (only the members this app calls).
package app.core;

public abstract class ProtoMessageBase extends ProtoMessage {
    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg) {
        return dynamicMethod(method, (ProtoMessageBase) arg);
    }

    public abstract Object dynamicMethod(int method, ProtoMessageBase arg);
}
