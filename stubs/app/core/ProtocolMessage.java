// Stand-in for the HTTP/2 library's protocol message (only the members this app calls).
package app.core;

public final class ProtocolMessage {
}
