// Stand-in for a library's holder base class (only the members this app calls).
package app.core;

public abstract class HolderBase {
}
