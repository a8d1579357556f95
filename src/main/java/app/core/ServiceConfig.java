/*
 * A lite generated message with an optional ServiceOptions field and a string label. The static
 * block creates the single default instance and registers it with GeneratedMessageLite before any
 * other use. newBuilder and parseFrom both start from that instance, and dynamicMethod supplies
 * the per-ordinal objects the base class asks for. The static setters mutate an instance in place
 * and reject null arguments.
 */
package app.core;

public final class ServiceConfig extends GeneratedMessageLite {
    /**
     * Bit 1 records that options has been set explicitly; setLabel leaves these bits alone.
     */
    private int bitField0;
    private ServiceOptions options;
    private String label = "";
    private static final ServiceConfig DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        // Registration must happen in static initialization so that newBuilder and parseFrom can
        // rely on the default instance.
        ServiceConfig defaultInstance = new ServiceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServiceConfig.class, defaultInstance);
    }

    public static ServiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset field yields the ServiceOptions default instance.
     */
    public final ServiceOptions getOptions() {
        ServiceOptions options = this.options;
        return options == null ? ServiceOptions.getDefaultInstance() : options;
    }

    public final String getLabel() {
        return this.label;
    }

    public static ServiceConfigBuilder newBuilder() {
        return (ServiceConfigBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ServiceConfig parseFrom(ByteString byteString, ExtensionRegistry registry) throws InvalidProtocolException {
        return (ServiceConfig)GeneratedMessageLite.parsePartial(DEFAULT_INSTANCE, byteString, registry);
    }

    /**
     * getClass on the argument makes a null options throw before any state changes.
     */
    public static void setOptions(ServiceConfig instance, ServiceOptions options) {
        options.getClass();
        instance.options = options;
        instance.bitField0 |= 1;
    }

    public static void setLabel(ServiceConfig instance, String label) {
        label.getClass();
        instance.label = label;
    }

    /**
     * Dispatches on the ordinal of method; ordinals not handled below, including 1, reach the
     * default branch.
     */
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg1) {
        switch(StringUtil.ordinalOf(method)) {
            case 0: {
                // Returns 1 for this ordinal whatever arg1 is.
                return (byte)1;
            }
            case 2: {
                Object[] objs = {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3: {
                return new ServiceConfig();
            }
            case 4: {
                return new ServiceConfigBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the class with the volatile field means that only one
            // parser is ever created, even under concurrent first calls.
            case 6: {
                MessageParser localParser = parser;
                if(localParser == null) {
                    synchronized(ServiceConfig.class) {
                        localParser = parser;
                        if(localParser == null) {
                            localParser = new DefaultInstanceParser();
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            }
            // throw null raises a NullPointerException for any unhandled ordinal.
            default: {
                throw null;
            }
        }
    }
}
