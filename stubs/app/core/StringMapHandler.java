// Stand-in for the ads SDK's string map config handler (keeps the last map).
package app.core;

import java.util.Map;

public class StringMapHandler {
    public Map<String, String> values;

    public void apply(Map<String, String> values) {
        this.values = values;
    }
}
