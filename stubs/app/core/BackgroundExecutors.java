// Stand-in for the media library's background executors (only the members this app calls).
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor DEFAULT = Executors.newCachedThreadPool();
}
