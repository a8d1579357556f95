/*
 * Runs a wrapped Runnable as a future-style task, so a failure is recorded on the future and also
 * rethrown to the caller.
 */
package app.core;

public final class RunnableWrapper extends FutureTaskBase implements Runnable {
    public final Runnable task;

    public RunnableWrapper(Runnable runnable) {
        // Dereferences the argument so that a null runnable fails here, at construction.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingDescription() {
        return StringUtil.concat("task=[", this.task.toString(), "]");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch(Throwable e) {
            // Records the throwable on the future before rethrowing, so both the future's
            // observers and the executing thread see it.
            this.setException(e);
            throw e;
        }
    }
}
