// Stand-in for the constraint solver's dimension-behaviour enum ordinals (only the members this app calls).
package app.core;

public final class DimensionTypes {
    public static int ordinal(int behaviour) {
        return behaviour - 1;
    }
}
