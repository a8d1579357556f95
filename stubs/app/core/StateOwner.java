// Stand-in for the view class whose saved state a library keeps (only the members this app calls).
package app.core;

public class StateOwner {
}
