// Stand-in for the language runtime's synchronized lazy value (only the members this app calls).
package app.core;

public final class LazyValue {
    private ValueSupplier initializer;
    private Object value;

    public LazyValue(ValueSupplier initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
