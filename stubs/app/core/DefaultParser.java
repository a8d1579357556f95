// Stand-in for the protobuf runtime's default-instance based parser (only the members this app calls).
package app.core;

public final class DefaultParser implements MessageParser {
}
