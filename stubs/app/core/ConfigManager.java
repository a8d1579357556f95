// Stand-in for the ads SDK's config manager (only the handler registry this app reads).
package app.core;

public class ConfigManager {
    public final HandlerRegistry handlers = new HandlerRegistry();
}
