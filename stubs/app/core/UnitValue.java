// Stand-in for the language runtime's unit value (only the members this app calls).
package app.core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
