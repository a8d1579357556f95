// Stand-in for a library's fixed-size object pool.
package app.core;

public class Pool {
    public final int max;

    public Pool(int max) {
        this.max = max;
    }
}
