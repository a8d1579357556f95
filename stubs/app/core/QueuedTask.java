// Stand-in for the library's queued task (only the members this app calls).
package app.core;

public interface QueuedTask {
    void run();
}
