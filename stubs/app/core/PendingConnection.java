// Stand-in for the ads SDK's pending service connection (only the members this app calls).
package app.core;

public final class PendingConnection {
    public final ClientHolder holder;

    public PendingConnection(ClientHolder holder) {
        this.holder = holder;
    }
}
