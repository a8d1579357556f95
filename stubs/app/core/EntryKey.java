// Stand-in for a library's map-entry key type (only the members this app calls).
package app.core;

public class EntryKey {
}
