// Stand-in for the review library's task (only the members this app calls).
package app.core;

import java.util.ArrayList;

/**
 * Listeners run on the calling thread, unlike the library's task, which posts them to the main
 * thread.
 */
public final class Task {
    public boolean done;
    public Object result;
    public final ArrayList<CompletionCallback> listeners = new ArrayList<>();

    public void complete(Object result) {
        this.result = result;
        done = true;
        for (CompletionCallback listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }

    public Task addListener(CompletionCallback listener) {
        if (done) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
