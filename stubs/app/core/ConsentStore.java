// Stand-in for the ads SDK's consent store (personalisation flag and its time).
package app.core;

public class ConsentStore {
    public int npa;
    public long timestamp;

    public synchronized void update(int npa, long timestamp) {
        this.npa = npa;
        this.timestamp = timestamp;
    }
}
