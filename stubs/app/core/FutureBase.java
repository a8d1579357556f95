// Stand-in for the concurrency library's future base (only the members this app calls).
package app.core;

public class FutureBase {
}
