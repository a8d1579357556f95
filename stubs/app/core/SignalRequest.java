// Stand-in for the ads SDK's signal request (only the members this app calls).
package app.core;

public final class SignalRequest {
    public String id;
}
