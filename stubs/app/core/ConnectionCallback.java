// Stand-in for the ads SDK's service connection callback (only the members this app calls).
package app.core;

public final class ConnectionCallback {
    public final ClientHolder holder;
    public final ConnectionRequest request;
    public final PendingConnection result;
    public final int kind;
    public final boolean flag;

    public ConnectionCallback(ClientHolder holder, ConnectionRequest request, PendingConnection result, int kind, boolean flag) {
        this.holder = holder;
        this.request = request;
        this.result = result;
        this.kind = kind;
        this.flag = flag;
    }
}
