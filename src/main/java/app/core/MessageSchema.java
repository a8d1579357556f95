/*
 * Per-message-type operations on GeneratedMessageLite objects: creating, comparing, hashing,
 * merging, parsing from bytes or a reader, sizing, writing, initialization checks and making a
 * message immutable.
 */
package app.core;

public interface MessageSchema {
    boolean isEqual(final GeneratedMessageLite message, final GeneratedMessageLite other);
    
    void makeImmutable(final Object message);
    
    GeneratedMessageLite newInstance();
    
    void mergeFrom(final Object message, final Object other);
    
    /**
     * Parses the bytes from position up to limit into message, with registers passed along.
     */
    void parseInto(final Object message, final byte[] data, final int position, final int limit, final ParseRegisters registers);
    
    int hashCodeOf(final GeneratedMessageLite message);
    
    int serializedSizeOf(final GeneratedMessageLite message);
    
    void readFrom(final Object message, final InputReader reader, final ExtensionRegistry extensionRegistry);
    
    boolean isInitialized(final Object message);
    
    void writeTo(final Object message, final OutputWriter writer);
}
