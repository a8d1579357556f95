// Stand-in for the ads SDK's remote flag: with no remote configuration its value is the default.
package app.core;

public final class RemoteFlag {
    public final String key;
    public final Object defaultValue;
    public final int source;
    public final int type;

    public RemoteFlag(String key, Object defaultValue, int source, int type) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
        this.type = type;
    }

    public boolean value() {
        return Boolean.TRUE.equals(defaultValue);
    }
}
