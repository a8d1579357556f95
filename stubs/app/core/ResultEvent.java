// Stand-in for a library's result event (only the members this app calls).
package app.core;

public final class ResultEvent {
}
