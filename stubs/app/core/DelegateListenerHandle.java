// Stand-in for a library listener handle that wraps a delegate.
package app.core;

public class DelegateListenerHandle implements ListenerHandle {
    public final MultiDelegate delegate;

    public DelegateListenerHandle(MultiDelegate delegate) {
        this.delegate = delegate;
    }
}
