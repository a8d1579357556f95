// Stand-in for the source behind an accessibility node provider (only the members this app calls).
package app.core;

public interface NodeSource {
}
