// Stand-in for the image loader's URI fetcher factory.
package app.core;

import android.net.Uri;

public interface UriFetcherFactory {
    Fetcher openUri(Uri uri);
}
