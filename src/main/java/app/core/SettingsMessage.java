/*
 * A generated-style message with one string field, name_, that starts empty. The static block
 * creates the default instance and registers it with GeneratedMessageLite. dynamicMethod maps an
 * operation code through StringUtil.toOrdinal to a result. It returns byte 1 for ordinal 0,
 * message info for 2, a new message for 3, a builder for 4, the default instance for 5 and a
 * lazily created shared parser for 6.
 */
package app.core;

public final class SettingsMessage extends GeneratedMessageLite {
    public SettingsMessage() {
        super();
        this.name_ = "";
    }
    private static volatile MessageParser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }
    
    private int bitField;
    private String name_;
    
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite o) {
        final int n2 = StringUtil.toOrdinal(n);
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // Ordinal 1 and any ordinal outside 0 and 2 to 6 end here; throw
                                // null raises a NullPointerException.
                                throw null;
                            }
                            MessageParser parser;
                            // The volatile PARSER is read once outside the lock and again inside
                            // it, so concurrent callers create a single DefaultParser.
                            if ((parser = SettingsMessage.PARSER) == null) {
                                synchronized (SettingsMessage.class) {
                                    if ((parser = SettingsMessage.PARSER) == null) {
                                        parser = new DefaultParser();
                                        SettingsMessage.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return SettingsMessage.DEFAULT_INSTANCE;
                    }
                    else {
                        return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new SettingsMessage();
                }
            }
            else {
                return new MessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
        }
        else {
            return (byte)1;
        }
    }
}
