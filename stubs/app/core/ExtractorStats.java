// Stand-in for the media library's extractor counters (only the members this app calls).
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ExtractorStats {
    public static final AtomicInteger instanceCount = new AtomicInteger();
}
