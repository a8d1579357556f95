// Stand-in for the protobuf runtime's message parser type, as a second generated family names it (only the members this app calls).
package app.core;

public interface ProtoParser {
}
