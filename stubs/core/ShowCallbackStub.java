// Stand-in for the ads SDK's binder wrapper around a full-screen callback.
package core;

public final class ShowCallbackStub {
    public final AdConfig config;

    public ShowCallbackStub(AdConfig config) {
        this.config = config;
    }
}
