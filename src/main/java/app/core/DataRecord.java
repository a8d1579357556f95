/*
 * Message type holding a bit field, a signal type, a timestamp and serialized bytes, with one
 * default instance created and registered when the class loads. dynamicMethod dispatches the
 * message framework's operations by converted index: an initialization check, schema info, a new
 * instance, a builder, the default instance and a lazily created parser.
 */
package app.core;

public final class DataRecord extends ProtoMessage {
    private static final DataRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0;
    private int signalType;
    private long timestamp;
    private ProtoBytes serializedData = ProtoBytes.EMPTY;
    static {
        DataRecord instance = new DataRecord();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(DataRecord.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage message) {
        switch (StringUtil.toIndex(method)) {
            case 0:
                // Reports the message as initialized by returning 1.
                return (byte) 1;
            case 1:
            default:
                // Index 1 and any unlisted index throw a NullPointerException through "throw
                // null".
                throw null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.TYPE_VERIFIER, "", ""});
            case 3:
                return new DataRecord();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls publish
                // a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
