/*
 * A lite protobuf-style message with no fields. Its dynamicMethod answers the runtime's requests
 * by ordinal: a status byte, message info, a new instance, a builder, the shared default instance,
 * or a lazily created parser. A single default instance is created and registered when the class
 * loads.
 */
package app.core;

public final class ProtoLiteMessage extends ProtoMessageBase {

    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;
    private boolean isInitialized;
    private boolean isMutable;

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase arg) {
        // The incoming method code is mapped to an ordinal before the switch. For example, ordinal
        // 0 answers the byte 1.
        switch (EnumOrdinals.ordinalOf(method)) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objects1 = {"", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects1);
            }

            case 3:
                return new ProtoLiteMessage();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // Double-checked locking: the volatile field is read once without a lock and then
                // checked again inside the class lock, so only one DefaultProtoParser is ever
                // stored.
                ProtoParser localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoLiteMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultProtoParser();
                            parser = localParser;
                        }
                    }
                }

                return localParser;
            }

            default:
                throw null;
        }
    }

    static {
        // Created and registered while the class loads, so DEFAULT_INSTANCE is set before
        // dynamicMethod can return it.
        ProtoLiteMessage lazyprotomessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = lazyprotomessage;
        registerDefaultInstance(ProtoLiteMessage.class, lazyprotomessage);
    }
}
