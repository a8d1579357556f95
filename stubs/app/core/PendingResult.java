// Stand-in for the services client's task completion source.
package app.core;

public class PendingResult {
    public Object result;
    public Exception error;

    public void complete(Object result) {
        this.result = result;
    }

    public void fail(Exception error) {
        this.error = error;
    }
}
