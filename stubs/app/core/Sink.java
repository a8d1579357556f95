// Stand-in for the tracing library's span sink (only the members this app calls).
package app.core;

public interface Sink {
    Sink setOwner(ToolbarBinding toolbarBinding);

    Sink setError(Throwable throwable);

    Sink setEnabled(boolean enabled);

    Sink setConfig(SinkConfig config);

    Sink setLabel(String label);

    Sink setDescription(String description);

    Sink setName(String name);

    Sink begin();

    Sink end();

    boolean isClosed();

    boolean isDone();

    Sink setIndex(int index);

    Sink setCount(int count);

    SinkResult getResult();
}
