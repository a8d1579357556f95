// Stand-in for the tracing library's sink configuration (only the members this app calls).
package app.core;

public final class SinkConfig {
}
