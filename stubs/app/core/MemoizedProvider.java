// Stand-in for a dependency-injection provider that wraps a factory (only the members this app calls).
package app.core;

public final class MemoizedProvider {
    public final Object factory;

    public MemoizedProvider(Object factory) {
        this.factory = factory;
    }

    public static MemoizedProvider of(Object factory) {
        return new MemoizedProvider(factory);
    }
}
