// Stand-in for the ads SDK's JSON decoder (only the members this app calls).
package app.core;

import org.json.JSONObject;

public interface JsonDecoder {
    Object fromJsonObject(JSONObject json);
}
