// Stand-in for a library's enum value tables for styled attributes (only the members this app calls); none are in this app's resources.
package app.core;

public final class AttributeTables {
    public static final int[] TYPE_VALUES = {};
}
