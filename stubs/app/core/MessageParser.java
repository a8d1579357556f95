// Stand-in for the protobuf runtime's message parser type (only the members this app calls).
package app.core;

public interface MessageParser {
}
