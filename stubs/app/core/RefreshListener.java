// Stand-in for the library's refresh listener (only the members this app calls).
package app.core;

public interface RefreshListener {
    void onRefresh();
}
