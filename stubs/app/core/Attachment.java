// Stand-in for a library object that is attached to a binding target (only the members this app calls).
package app.core;

public class Attachment {
}
