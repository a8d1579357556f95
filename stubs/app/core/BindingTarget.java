// Stand-in for a library target that takes an attachment (only the members this app calls).
package app.core;

public interface BindingTarget {
    void attach(Attachment attachment);
}
