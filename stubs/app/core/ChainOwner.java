// Stand-in for the protobuf library's string-chain owner (only the members this app calls).
package app.core;

public final class ChainOwner {
}
