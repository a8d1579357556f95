package app.core;

public interface MessageSchema {
    boolean isEqual(final GeneratedMessageLite p0, final GeneratedMessageLite p1);
    
    void makeImmutable(final Object p0);
    
    GeneratedMessageLite newInstance();
    
    void mergeFrom(final Object p0, final Object p1);
    
    void parseInto(final Object p0, final byte[] p1, final int p2, final int p3, final ParseRegisters p4);
    
    int hashCodeOf(final GeneratedMessageLite p0);
    
    int serializedSizeOf(final GeneratedMessageLite p0);
    
    void readFrom(final Object p0, final InputReader p1, final ExtensionRegistry p2);
    
    boolean isInitialized(final Object p0);
    
    void writeTo(final Object p0, final OutputWriter p1);
}
