// Stand-in for the architecture library's task executor (only the members this app calls).
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors {
    private static TaskExecutors instance;
    public final TaskExecutors delegate = this;
    public final Executor ioExecutor = Executors.newFixedThreadPool(2);

    public static synchronized TaskExecutors getInstance() {
        if (instance == null) {
            instance = new TaskExecutors();
        }
        return instance;
    }
}
