// Stand-in for the constraint solver's measure request and result (only the members this app calls).
package app.core;

public class MeasureRequest {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int width;
    public int height;
    public int strategy;
    public int resultWidth;
    public int resultHeight;
    public int resultBaseline;
    public boolean resultHasBaseline;
    public boolean changed;
}
