package app.core;

public final class ImmutableInstanceBuilder extends BuilderBase {

  public ImmutableInstanceBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
