// Stand-in for the protobuf runtime's lite message base class, as a second generated family names it (only the members this app calls).
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    public static final Map<Class, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, ProtoMessage instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, ProtoMessage arg);
}
