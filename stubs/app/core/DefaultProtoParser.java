// Stand-in for the protobuf runtime's default-instance based parser (only the members this app calls).
package app.core;

public final class DefaultProtoParser implements ProtoParser {
}
