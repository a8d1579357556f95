// Stand-in for the ads SDK's flag key (a name and its default value).
package app.core;

public final class FlagKey {
    public final String name;
    public final Object value;

    public FlagKey(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
