/*
 * An unchecked wrapper that keeps the given Throwable as its cause, under a fixed message.
 */
package app.core;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable t) {
        super("Unexpected exception thrown by non-Glide code", t);
    }
}
