// Stand-in for the ads SDK's JSON encoder (only the members this app calls).
package app.core;

import org.json.JSONObject;

public interface JsonEncoder {
    JSONObject toJsonObject(Object value);
}
