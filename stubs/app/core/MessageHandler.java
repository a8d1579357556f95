// Stand-in for the media library's message handler (only the members this app calls).
package app.core;

import java.util.ArrayList;
import java.util.List;

public interface MessageHandler {
    List<PendingMessage> POOL = new ArrayList<>();

    void post(IndexedEvent event);

    static void recycle(PendingMessage message) {
        synchronized (POOL) {
            if (POOL.size() < 50) POOL.add(message);
        }
    }
}
