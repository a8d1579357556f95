// Stand-in for the protobuf compiler's generated enum verifier (only the members this app calls).
package app.core;

public final class EnumVerifiers {
    public static final EnumVerifiers TYPE_VERIFIER = new EnumVerifiers();
}
