// Stand-in for the constraint solver's widget (only the members this app calls).
package app.core;

import android.view.View;

public class Widget {
    public Widget parent;
    public View view;
    public int visibility;
    public Anchor startAnchor;
    public Anchor endAnchor;
    public Anchor topAnchor;
    public Anchor bottomAnchor;
    public int matchWidthMode;
    public int matchHeightMode;
    public int width;
    public int height;
    public boolean widthResolved;
    public boolean heightResolved;
    public boolean dependent;
    public int baselineDistance;
    public int lastWidthSpec;
    public int lastHeightSpec;
    public boolean needsMeasure;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public float dimensionRatio;

    /**
     * The width and height are returned even when visibility is GONE, unlike ConstraintWidget,
     * which then returns 0.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isWidthResolved() {
        return widthResolved;
    }

    public boolean isHeightResolved() {
        return heightResolved;
    }

    public boolean isDependent() {
        return dependent;
    }
}
