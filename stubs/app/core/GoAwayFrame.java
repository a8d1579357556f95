// Stand-in for the HTTP/2 library's go-away frame (only the members this app calls).
package app.core;

public final class GoAwayFrame {
}
