/*
 * Sink that stores nothing: every setter, begin and end return this same instance, so chained
 * calls are harmless no-ops. The synchronized queries give fixed answers: closed is true, done is
 * false and the result is null. Callers must therefore handle a null SinkResult.
 */
package app.core;

public final class NoOpSink implements Sink {

  @Override
  public Sink setOwner(ToolbarBinding toolbarBinding) { return this; }

  @Override
  public Sink setError(Throwable throwable) { return this; }

  @Override
  public Sink setEnabled(boolean enabled) { return this; }

  @Override
  public Sink setConfig(SinkConfig config) { return this; }

  @Override
  public Sink setLabel(String label) { return this; }

  @Override
  public Sink setDescription(String description) { return this; }

  @Override
  public Sink setName(String name) { return this; }

  @Override
  public Sink begin() { return this; }

  @Override
  public Sink end() { return this; }

  /**
   * Always true, while isDone stays false, so callers cannot treat closed as meaning finished.
   */
  @Override
  public synchronized boolean isClosed() { return true; }

  @Override
  public synchronized boolean isDone() { return false; }

  @Override
  public Sink setIndex(int index) { return this; }

  @Override
  public Sink setCount(int count) { return this; }

  @Override
  public synchronized SinkResult getResult() { return null; }


}
