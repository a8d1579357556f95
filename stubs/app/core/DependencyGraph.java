// Stand-in for a dependency-injection component holding shared providers (only the members this app calls).
package app.core;

public class DependencyGraph {
    public MemoizedProvider sharedProvider;
    public MemoizedProvider settingsProvider;
    public InstanceProvider contextProvider;
    public MemoizedProvider clockProvider;
    public MemoizedProvider loggerProvider;
    public MemoizedProvider storeProvider;
}
