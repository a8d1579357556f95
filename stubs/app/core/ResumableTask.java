// Stand-in for the coroutine library's resumable continuation (only the members this app calls).
package app.core;

public interface ResumableTask {
    void resumeWithError(Throwable t);
}
