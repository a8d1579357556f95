// Stand-in for a library's task executor type (only the members this app calls).
package app.core;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
