// Stand-in for the library's event registration error (only the members this app calls).
package app.core;

public final class EventException extends Exception {
}
