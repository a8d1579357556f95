// Stand-in for the ads SDK's consent/ads client (only the members this app uses).
package core;

public final class AdClient {
    public final Object lock = new Object();
    public boolean requested;
    public final AdsRegistry registry;

    public AdClient(AdsRegistry registry) {
        this.registry = registry;
    }
}
