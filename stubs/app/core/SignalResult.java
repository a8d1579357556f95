// Stand-in for the ads SDK's signal result (only the members this app calls).
package app.core;

public final class SignalResult {
    public final int code;

    public SignalResult(int code) {
        this.code = code;
    }
}
