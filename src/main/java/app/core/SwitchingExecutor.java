/*
 * Runs each Runnable either on the shared TaskExecutors io executor (mode 0) or right away on the
 * calling thread (any other mode), before execute returns.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable r) {
        switch (mode) {
            case 0:
                TaskExecutors.getInstance().delegate.ioExecutor.execute(r);
                return;
            default:
                r.run();
                return;
        }
    }
}
