// Stand-in for the library's config callback (only the members this app calls).
package app.core;

public interface ConfigCallback {
}
