// Stand-in for the image loader's byte array pool.
package app.core;

public class BufferPool {
}
