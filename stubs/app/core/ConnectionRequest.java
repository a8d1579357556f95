// Stand-in for the ads SDK's service connection request (only the members this app calls).
package app.core;

public final class ConnectionRequest {
}
