// Stand-in for the ads SDK's config update result (a batch of JSON entries).
package app.core;

import java.util.ArrayList;

public class UpdateResult {
    public final Batch batch = new Batch();

    public static final class Batch {
        public final ArrayList<JsonEntry> entries = new ArrayList<>();
    }
}
