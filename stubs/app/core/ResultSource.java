// Stand-in for the tasks library's task completion source (only the members this app calls).
package app.core;

public final class ResultSource {
    public Exception exception;

    public void setException(Exception e) {
        exception = e;
    }
}
