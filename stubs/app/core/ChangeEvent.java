// Stand-in for a library change event carrying its source (only the members this app calls).
package app.core;

public class ChangeEvent {
    public Source source;

    public interface Source {
        boolean isReady();
    }
}
