// Stand-in for a listener of remote results (only the members this app calls).
package app.core;

public interface RemoteListener {
    void onResult(ResultHolder result);
}
