// Stand-in for the library's completion handler (only the members this app calls).
package app.core;

public interface CompletionHandler {
    void release();
}
