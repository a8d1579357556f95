// Stand-in for the remote client of a cache service (only the members this app calls).
package app.core;

public interface CacheRemoteClient extends RemoteClient {
}
