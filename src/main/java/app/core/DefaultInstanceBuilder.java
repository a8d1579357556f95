/*
 * A message builder for BuilderBase that passes the given message straight to its superclass
 * constructor.
 */
package app.core;

public final class DefaultInstanceBuilder extends BuilderBase {

  public DefaultInstanceBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
