// Stand-in for the protobuf runtime's extension registry (only the members this app calls).
package app.core;

public final class ExtensionRegistry {
}
