// Stand-in for the ads SDK's holder of its global context (only the members this app calls).
package app.core;

public final class AdGlobalsHolder {
    public static final AdGlobalsHolder instance = new AdGlobalsHolder();
    public ContextHolder context;
}
