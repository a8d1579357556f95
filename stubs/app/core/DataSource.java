// Stand-in for the media library's data source (only the members this app calls).
package app.core;

import android.net.Uri;
import java.io.IOException;

public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
