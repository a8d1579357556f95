// Stand-in for the work library's stored preference row (only the members this app calls).
package app.core;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
