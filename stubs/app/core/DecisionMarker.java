// Stand-in for the ads SDK's decision marker (only the members this app calls).
package app.core;

public final class DecisionMarker {
    public final String name;
    public final int kind;

    public DecisionMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
