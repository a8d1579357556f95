// Stand-in for the image loader's content URI fetcher.
package app.core;

import android.content.ContentResolver;
import android.net.Uri;

public class UriFetcher implements Fetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int type;

    public UriFetcher(ContentResolver resolver, Uri uri, int type) {
        this.resolver = resolver;
        this.uri = uri;
        this.type = type;
    }
}
