// Stand-in for the ads SDK's module load failure (only the members this app calls).
package app.core;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
