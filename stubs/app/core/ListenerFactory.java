// Stand-in for a library listener factory.
package app.core;

public interface ListenerFactory {
    ListenerHandle newListener(DialogBinding db);
}
