// Stand-in for the lifecycle library's empty default creation extras.
package app.core;

public final class DefaultExtras {
    public static final DefaultExtras INSTANCE = new DefaultExtras();

    private DefaultExtras() {
    }
}
