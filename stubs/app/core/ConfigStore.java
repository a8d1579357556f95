// Stand-in for the library's config store (only the members this app calls).
package app.core;

public interface ConfigStore {
}
