// Stand-in for the compat library's accessibility node provider (only the members this app calls).
package app.core;

public class NodeProvider {
    public final NodeSource source;

    public NodeProvider(NodeSource source) {
        this.source = source;
    }
}
