// Stand-in for the lifecycle library's lambdas, one class with a kind per lambda (only the members this app calls).
package app.core;

public final class IndexedFactory implements ValueSupplier {
    public final int kind;
    public final Object owner;

    public IndexedFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new HandlesHolder();
    }
}
