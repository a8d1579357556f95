// Stand-in for the tracing library's sink result (only the members this app calls).
package app.core;

public final class SinkResult {
}
