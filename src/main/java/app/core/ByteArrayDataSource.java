/*
 * Serves a fixed in-memory byte array as a readable data source with open, read and close steps.
 * open copies the array reference into data, sets the start offset and the byte budget from the
 * DataSpec, and reports transfer start. read copies from the current offset and decrements the
 * budget until it reaches zero. close reports the end only if open succeeded, then drops the uri
 * and array reference.
 */
package app.core;

import android.net.Uri;

public final class ByteArrayDataSource extends BaseDataSource {
    public final ByteHolder dataHolder;
    public byte[] data;
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;
    public boolean opened;

    /**
     * The array must be non-empty; it is wrapped in the holder before the length is checked.
     */
    public ByteArrayDataSource(byte[] data) {
        super(false);
        this.dataHolder = new ByteHolder(data);
        Preconditions.checkArgument(data.length > 0);
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        this.transferInitializing(dataSpec);
        this.uri = dataSpec.uri;
        byte[] data = this.dataHolder.bytes;
        this.data = data;
        int i = data.length;
        long j = dataSpec.position;
        // A position equal to the array length is accepted and leaves zero bytes to read, so the
        // first read returns -1; only positions past the end throw.
        if (j > i) {
            throw new DataSourceException();
        }
        this.readPosition = (int)j;
        int number = i - this.readPosition;
        this.bytesRemaining = number;
        long d = dataSpec.length;
        // A length of -1 means read to the end of the array. Example: 100 bytes, position 30,
        // length -1 gives 70 remaining; length 20 gives 20 remaining.
        if (d != -1L) {
            this.bytesRemaining = (int)Math.min(number, d);
        }
        this.opened = true;
        this.transferStarted(dataSpec);
        // Returns the requested length as given, not the clamped budget. With 100 bytes, position
        // 30 and length 200, this returns 200 while only 70 bytes can be read.
        return d != -1L ? d : this.bytesRemaining;
    }

    @Override
    public final int read(byte[] array, int index, int n) {
        // A zero-length request returns 0 before the end-of-data check, so it never reports -1.
        if(n == 0) {
            return 0;
        }
        if(this.bytesRemaining == 0) {
            return -1;
        }
        // Never copies past the budget. With 5 bytes left and a request for 8, it copies 5, and
        // the next call returns -1.
        n = Math.min(n, this.bytesRemaining);
        byte[] data = this.data;
        Preconditions.checkNotNull(data);
        System.arraycopy(data, this.readPosition, array, index, n);
        this.readPosition += n;
        this.bytesRemaining -= n;
        this.bytesTransferred(n);
        return n;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Can be called repeatedly or without a successful open; transferEnded fires only once per
     * open.
     */
    @Override
    public final void close() {
        if(this.opened) {
            this.opened = false;
            this.transferEnded();
        }
        this.uri = null;
        this.data = null;
    }
}
