// Stand-in for the ads SDK's named JSON config entry.
package app.core;

import org.json.JSONObject;

public class JsonEntry {
    public final String name;
    public final JSONObject payload;

    public JsonEntry(String name, JSONObject payload) {
        this.name = name;
        this.payload = payload;
    }
}
