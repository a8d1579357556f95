// Stand-in for a library service context handed to a loader (only the members this app calls).
package app.core;

public class ServiceContext {
}
