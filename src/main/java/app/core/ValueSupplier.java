/*
 * A FunctionType that takes no arguments and returns a single value.
 */
package app.core;

public interface ValueSupplier extends FunctionType {
    Object get();
}
