// Stand-in for the ads SDK's flag declarations used by the signal and input-filter code (only the members this app calls).
package app.core;

public final class FlagKeys {
    public static final FlagKey paidSignalEnabled = new FlagKey("paid_signal_enabled", Boolean.FALSE);
    public static final FlagKey paidSignalEnabledV2 = new FlagKey("paid_signal_enabled_v2", Boolean.FALSE);
    public static final FlagKey paidSignalTimeoutMs = new FlagKey("paid_signal_timeout_ms", 2000L);
    public static final FlagKey MAX_LENGTH_OVERRIDE = new FlagKey("max_length_override", Boolean.FALSE);
}
