// Stand-in for the review library's task completion source.
package app.core;

public final class TaskCompletionSource {
    public final Task task = new Task();
}
