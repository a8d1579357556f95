// Stand-in for the ads SDK's context wrapper (only the members this app calls).
package app.core;

public final class ContextHolder {
}
