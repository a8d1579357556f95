// Stand-in for a library's map-entry value type (only the members this app calls).
package app.core;

public class EntryValue {
}
