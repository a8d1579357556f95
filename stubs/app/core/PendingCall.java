// Stand-in for the services library's pending remote call (only the members this app calls).
package app.core;

public final class PendingCall {
    public ResultSource result;
}
