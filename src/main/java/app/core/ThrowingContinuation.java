/*
 * Turns a one-argument callback into error delivery: invoke treats its argument as a Throwable,
 * passes it to the wrapped task's resumeWithError and returns the unit instance.
 */
package app.core;

public final class ThrowingContinuation extends ContinuationBase {
    public final ResumableTask continuation;
    
    public ThrowingContinuation(final ResumableTask continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // A non-Throwable argument fails the cast with ClassCastException before the task is
        // reached.
        this.resumeWithException((Throwable)o);
        return UnitValue.INSTANCE;
    }
    
    @Override
    public final void resumeWithException(final Throwable t) {
        this.continuation.resumeWithError(t);
    }
}
