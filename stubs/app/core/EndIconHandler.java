// Stand-in for the material text field's end-icon delegate base (only the members this app calls).
package app.core;

public abstract class EndIconHandler {
}
