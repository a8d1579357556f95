// Stand-in for the constraint layout's virtual layout view (only the members this app calls).
package app.core;

public interface VirtualLayoutView {
    void measureWith(VirtualWidget widget, int widthMeasureSpec, int heightMeasureSpec);
}
