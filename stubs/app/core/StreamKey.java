// Stand-in for the HTTP/2 library's stream key (only the members this app calls).
package app.core;

public final class StreamKey {
}
