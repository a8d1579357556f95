/*
 * An unchecked Error that wraps a cause, with or without a message, and passes both straight to
 * Error.
 */
package app.core;

public final class InitializationError extends Error {
     public InitializationError(String paramString, Throwable paramThrowable) {
          super(paramString, paramThrowable);
     }

     public InitializationError(Throwable paramThrowable) {
          super(paramThrowable);
     }
}
