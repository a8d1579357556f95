// Stand-in for the protobuf runtime's field writer (only the members this app calls).
package app.core;

public interface OutputWriter {
}
