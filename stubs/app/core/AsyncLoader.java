// Stand-in for a library loader that works on a background executor (only the members this app calls).
package app.core;

public class AsyncLoader {
    public final ServiceContext context;
    public final TaskExecutor executor;

    public AsyncLoader(ServiceContext context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
