// Stand-in for the ads SDK's preference file and key pair (only the members this app calls).
package app.core;

public final class PreferenceKey {
    public final String fileName;
    public final String key;

    public PreferenceKey(String fileName, String key) {
        this.fileName = fileName;
        this.key = key;
    }
}
