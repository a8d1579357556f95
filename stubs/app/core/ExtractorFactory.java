// Stand-in for the media library's extractors factory (only the members this app calls).
package app.core;

import android.net.Uri;
import java.util.Map;

public interface ExtractorFactory {
    ContainerExtractor[] createExtractors(Uri uri, Map map);
}
