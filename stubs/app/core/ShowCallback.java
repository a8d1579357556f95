// Stand-in for the ads SDK's full-screen show callback.
package app.core;

public interface ShowCallback {
    void onShowFailed(ShowException error);
}
