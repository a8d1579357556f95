// Stand-in for the services client's result continuation.
package app.core;

public interface Transformer {
    Object applyJsonUpdates(Object result);
}
