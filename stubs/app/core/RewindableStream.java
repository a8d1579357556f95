// Stand-in for the image loader's buffered, rewindable input stream.
package app.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class RewindableStream extends BufferedInputStream {
    public final BufferPool pool;

    public RewindableStream(InputStream in, BufferPool pool) {
        super(in);
        this.pool = pool;
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Empty here; the image loader's version returns its buffer to the pool.
     */
    public void release() {
    }
}
