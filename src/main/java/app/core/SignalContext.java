package app.core;

/**
 * What an ActivityClickListener acts on: an ActivityRef or a FragmentHolder.
 */
public abstract class SignalContext {
}
