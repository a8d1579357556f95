// Stand-in for the image loader's data rewinder.
package app.core;

public interface StreamRewinder {
    Object resetAndGet();

    void flush();
}
