// Stand-in for the library's event sink (only the members this app calls).
package app.core;

public interface EventSink {
}
