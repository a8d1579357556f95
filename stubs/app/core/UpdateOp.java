// Stand-in for a list view's pending adapter update (only the members this app calls).
package app.core;

public class UpdateOp {
    public int cmd;
    public int positionStart;
    public int itemCount;
}
