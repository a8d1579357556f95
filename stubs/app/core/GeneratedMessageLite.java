// Stand-in for the protobuf runtime's lite message base class (only the members this app calls).
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    public static final Map<Class, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) {
        defaultInstances.put(type, instance);
    }

    public static GeneratedMessageLite parsePartial(GeneratedMessageLite defaultInstance, ByteString bytes, ExtensionRegistry registry) throws InvalidProtocolException {
        // Any non-empty input throws here; the protobuf runtime's parser decodes the fields
        // instead.
        if (bytes.size() != 0) {
            throw new InvalidProtocolException("Field parsing is not supported");
        }
        return (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null);
    }

    public abstract Object dynamicMethod(int method, GeneratedMessageLite arg);

    public final BuilderBase createBuilder() {
        return (BuilderBase) dynamicMethod(5, null);
    }
}
