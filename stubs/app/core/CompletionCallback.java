// Stand-in for the review library's completion listener: the app does nothing when the review ends.
package app.core;

public final class CompletionCallback {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    public void onComplete(Task task) {
    }
}
