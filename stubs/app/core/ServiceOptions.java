// Stand-in for a generated protobuf options message (only the members this app calls).
package app.core;

public final class ServiceOptions {
    private static final ServiceOptions DEFAULT_INSTANCE = new ServiceOptions();

    public static ServiceOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
