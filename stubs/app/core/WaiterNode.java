// Stand-in for the concurrency library's future waiter node (only the members this app calls).
package app.core;

public final class WaiterNode {
}
