/*
 * Wraps any object, a fragment or a screen, in a SignalContext for ActivityClickListener.
 */
package app.core;

/**
 * Holds the chooser (or screen) an item click is delivered to.
 */
public final class FragmentHolder extends SignalContext {

    public final Object fragment;

    public FragmentHolder(Object fragment) {
        this.fragment = fragment;
    }
}
