// Stand-in for a library's view-holder base class (only the members this app calls).
package app.core;

public class ViewBase {
}
