/*
 * Builder that only passes its message to BuilderBase; all behavior is inherited.
 */
package app.core;

public final class ProtoBuilder extends BuilderBase {
    public ProtoBuilder(ProtoMessage message) {
        super(message);
    }
}
