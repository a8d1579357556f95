// Stand-in for the work library's processor of running work (only the members this app calls).
package app.core;

import java.util.HashMap;
import java.util.Map;

public class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, Object> workMap = new HashMap<>();

    public boolean stopForegroundWork(String id) {
        return stopWork(id);
    }

    public boolean stopWork(String id) {
        synchronized (lock) {
            return workMap.remove(id) != null;
        }
    }
}
