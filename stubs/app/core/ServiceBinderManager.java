// Stand-in for the services library's service binder manager (only the members this app calls).
package app.core;

import java.util.ArrayList;

public final class ServiceBinderManager {
    public final ServiceLogger logger = new ServiceLogger("ServiceBinder");
    public final ArrayList<Object> pendingCalls = new ArrayList<>();
    public String tag;
}
