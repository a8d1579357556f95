// Stand-in for the ads SDK's config handler registry.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry {
    public final Map<String, JsonHandler> jsonHandlers = new HashMap<>();
    public final Map<String, StringMapHandler> stringHandlers = new HashMap<>();
}
