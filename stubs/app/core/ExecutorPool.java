// Stand-in for a library's shared executors (only the members this app calls).
package app.core;

public final class ExecutorPool {
    public static final TaskExecutor background = r -> new Thread(r).start();
}
