// Stand-in for the constraint solver's virtual layout widget (only the members this app calls).
package app.core;

public class VirtualWidget extends Widget {
}
