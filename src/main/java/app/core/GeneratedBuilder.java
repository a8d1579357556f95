/*
 * Final builder that only passes the given message to BuilderBase's constructor.
 */
package app.core;

public final class GeneratedBuilder extends BuilderBase {
    public GeneratedBuilder(final GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
