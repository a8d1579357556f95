// Stand-in for a remote cache service client (only the members this app calls).
package app.core;

public class CacheClient {
    public final Object lock = new Object();
    public RemoteClient client;
    public CacheService service;

    public static void release(CacheClient c) {
        synchronized (c.lock) {
            c.client = null;
            c.service = null;
        }
    }
}
