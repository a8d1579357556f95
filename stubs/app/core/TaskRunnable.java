// Stand-in for the library's queued-task runner (only the members this app calls).
package app.core;

public final class TaskRunnable implements Runnable {
    public final QueuedTask task;
    public final int kind;

    public TaskRunnable(QueuedTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
