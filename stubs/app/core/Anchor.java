// Stand-in for the constraint solver's widget anchor (only the members this app calls).
package app.core;

public class Anchor {
    public int margin;
}
