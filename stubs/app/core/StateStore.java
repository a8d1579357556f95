// Stand-in for a library state store (only the members this app calls).
package app.core;

public class StateStore {
}
