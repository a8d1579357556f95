// Stand-in for the media library's MIME type helper (only the members this app calls).
package app.core;

import java.util.Locale;

public final class MimeTypeUtil {
    /**
     * Only lower-cases here, unlike the media library, which also maps known alias types.
     */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
