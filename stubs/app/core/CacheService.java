// Stand-in for a remote cache service interface (only the members this app calls).
package app.core;

public interface CacheService {
}
