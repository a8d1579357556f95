// Stand-in for a library event consumer (only the members this app calls).
package app.core;

public interface EventConsumer {
    void accept(Object event);
}
