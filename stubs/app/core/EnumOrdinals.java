// Stand-in for the protobuf runtime's method-number to enum-ordinal helper (only the members this app calls).
package app.core;

public final class EnumOrdinals {
    public static int ordinalOf(int method) {
        return method - 1;
    }
}
