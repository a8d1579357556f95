// Stand-in for a library's list element type (only the members this app calls).
package app.core;

public class ListEntry {
}
