// Stand-in for the ads SDK's signal source (only the members this app calls).
package app.core;

public interface SignalSource {
    Object apply(Object request);
}
