// Stand-in for the constraint solver's optimizer flag check (only the members this app calls).
package app.core;

public final class BitFlags {
    public static boolean contains(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
