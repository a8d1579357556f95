// Stand-in for the protobuf runtime's parse state registers (only the members this app calls).
package app.core;

public final class ParseRegisters {
}
