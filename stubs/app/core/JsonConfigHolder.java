// Stand-in for the ads SDK's JSON config holder.
package app.core;

import org.json.JSONObject;

public class JsonConfigHolder {
    public JSONObject config;
}
