// Stand-in for the services client's connection result.
package app.core;

public class ConnectionInfo {
}
