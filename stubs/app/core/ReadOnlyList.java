// Stand-in for the collections library's immutable list (only the members this app calls).
package app.core;

import java.util.List;

public abstract class ReadOnlyList extends ImmutableCollection implements List {
}
