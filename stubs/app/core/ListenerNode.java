// Stand-in for the concurrency library's future listener node (only the members this app calls).
package app.core;

public final class ListenerNode {
}
