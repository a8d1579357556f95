// Stand-in for a dependency-injection factory built on one provider (only the members this app calls).
package app.core;

public final class ProviderFactory {
    public final MemoizedProvider source;
    public final int kind;

    public ProviderFactory(MemoizedProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
