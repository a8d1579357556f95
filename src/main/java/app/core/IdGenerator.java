/*
 * Keeps a single process-wide AtomicLong counter, starting at zero, that callers can update
 * atomically from any thread.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();
}
