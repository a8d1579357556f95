// Stand-in for a library state configuration (only the members this app calls).
package app.core;

public class StateConfig {
}
