// Stand-in for the collections library's unmodifiable iterator (only the members this app calls).
package app.core;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
}
