// Stand-in for a library listener handle.
package app.core;

public interface ListenerHandle {
}
