// Stand-in for a library's shared default-values object (only the members this app calls).
package app.core;

public final class DefaultValues {
}
