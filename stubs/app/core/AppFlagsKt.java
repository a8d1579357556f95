// Stand-in for the ads SDK's flag declarations (only the flag this app reads).
package app.core;

public final class AppFlagsKt {
    public static final FlagKey FMPtr = new FlagKey("fmptr", Boolean.TRUE);
}
