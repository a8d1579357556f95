// Stand-in for the coroutine library's cancellation handler base (only the members this app calls).
package app.core;

public abstract class ContinuationBase {
    public abstract Object invoke(Object o);

    public abstract void resumeWithException(Throwable t);
}
