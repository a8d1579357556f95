// Stand-in for the ads SDK's flag values (each flag reads its default).
package app.core;

public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig(), instance = INSTANCE;
    public final FlagConfig flags = this, values = this;

    public Object get(FlagKey key) {
        return key.value;
    }

    public Object read(FlagKey key) {
        return key.value;
    }
}
