// Stand-in for the lifecycle library's view model that keeps saved-state handles by key (only the members this app calls).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class HandlesHolder {
    public final Map handles = new LinkedHashMap();
}
