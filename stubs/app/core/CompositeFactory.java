// Stand-in for a dependency-injection factory built from several providers (only the members this app calls).
package app.core;

public final class CompositeFactory {
    public final Object[] providers;
    public final int kind;

    public CompositeFactory(InstanceProvider a, InstanceProvider b, MemoizedProvider c, MemoizedProvider d, MemoizedProvider e, int kind) {
        this.providers = new Object[]{a, b, c, d, e};
        this.kind = kind;
    }
}
