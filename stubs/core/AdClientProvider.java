// Stand-in for the ads SDK's client provider: one client per registry.
package core;

public final class AdClientProvider {
    public final AdClient client;

    public AdClientProvider(AdsRegistry registry) {
        this.client = new AdClient(registry);
    }

    public Object get() {
        return client;
    }
}
