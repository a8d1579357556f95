// Stand-in for the services client's connection failure listener.
package app.core;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionInfo connectionInfo);
}
