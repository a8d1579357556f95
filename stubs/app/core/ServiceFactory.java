// Stand-in for a dependency-injection factory of a library service (only the members this app calls).
package app.core;

public final class ServiceFactory {
    public final Object[] providers;

    public ServiceFactory(InstanceProvider context, InstanceProvider config, InstanceProvider name, MemoizedProvider a,
                          MemoizedProvider b, MemoizedProvider c, MemoizedProvider logger, MemoizedProvider store, MemoizedProvider shared) {
        this.providers = new Object[]{context, config, name, a, b, c, logger, store, shared};
    }
}
