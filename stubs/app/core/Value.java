// Stand-in for a concurrency library's slot value type (only the members this app calls).
package app.core;

public class Value {
}
