// Stand-in for the protobuf runtime's raw message schema info (only the members this app calls).
package app.core;

public final class ProtoMessageInfo {
    public final ProtoMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
