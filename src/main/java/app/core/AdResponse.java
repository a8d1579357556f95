/*
 * Parses one JSON object from the reader and exposes the whole object plus its ad_html,
 * ad_base_url and ad_json entries. A missing string key leaves its field null, and a missing or
 * non-object ad_json leaves adJson null.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {
    public final String baseUrl;
    public final JSONObject adJson;
    public final JSONObject json;
    public final String html;

    public AdResponse(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject jsonObject = JsonUtils.readObject(jsonReader);
        this.json = jsonObject;
        this.html = jsonObject.optString("ad_html", null);
        this.baseUrl = jsonObject.optString("ad_base_url", null);
        this.adJson = jsonObject.optJSONObject("ad_json");
    }
}
