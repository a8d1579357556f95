// Stand-in for the ads SDK's collected signals (only the members this app calls).
package app.core;

public final class SignalBundle {
    public final SignalRequest request;
    public final String androidId;
    public final SignalResult result;
    public final int kind;

    public SignalBundle(SignalRequest request, String androidId, SignalResult result, int kind) {
        this.request = request;
        this.androidId = androidId;
        this.result = result;
        this.kind = kind;
    }
}
