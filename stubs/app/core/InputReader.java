// Stand-in for the protobuf runtime's field reader (only the members this app calls).
package app.core;

public interface InputReader {
}
