// Stand-in for the ads SDK's API feature descriptor (only the members this app calls).
package app.core;

public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
