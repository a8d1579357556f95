/*
 * Turns a solver widget's requested dimension behaviours into Android MeasureSpecs, measures the
 * widget's child View, and writes the size, baseline and a changed flag back into a
 * MeasureRequest. The caller must set the public parent-spec and spacing fields first, because
 * measureWidget reads them on every call. When bit 256 of the host layout's optimizationLevel is
 * set, a widget whose last specs and sizes still agree is answered from its stored dimensions
 * without measuring. Otherwise the child is measured, clamped to the widget's min and max,
 * optionally reshaped by its dimension ratio, and measured again with exact specs if that changed
 * its size.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintMeasurer {
  /**
   * Supplies optimizationLevel: bit 256 enables the cached shortcut, and a set bit 1 turns off the
   * dimension-ratio correction.
   */
  public final ConstraintLayout hostLayout;
  public final ConstraintLayout measureLayout;

  /**
   * The parent specs and spacing are plain mutable state shared by every measureWidget call, so
   * they must hold the current pass's values before any widget is measured.
   */
  public int heightSpec;
  public int paddingLeft;
  public int paddingRight;
  public int paddingTop;
  public int verticalSpacing;
  public int widthSpec;

  public ConstraintMeasurer(ConstraintLayout host, ConstraintLayout layout) {
    hostLayout = host;
    measureLayout = layout;
  }

  /**
   * Returns true when a view measured earlier under measureSpec would give the same result under
   * layoutSpec. That holds when the two specs are identical. It also holds when layoutSpec is
   * EXACTLY (1073741824 in MeasureSpec), its size equals currentSize, and the old mode was AT_MOST
   * (Integer.MIN_VALUE) or UNSPECIFIED (0). Example: old AT_MOST 500 and new EXACTLY 300 give true
   * for currentSize 300 and false for 280.
   */
  public static boolean isSpecCompatible(int measureSpec, int layoutSpec, int currentSize) {
    if (measureSpec == layoutSpec) {
      return true;
    }
    int mode = View.MeasureSpec.getMode(measureSpec);
    int mode2 = View.MeasureSpec.getMode(layoutSpec);
    int size = View.MeasureSpec.getSize(layoutSpec);
    return mode2 == 1073741824 && (mode == Integer.MIN_VALUE || mode == 0) && currentSize == size;
  }

  /**
   * Sets resultWidth, resultHeight, resultBaseline, resultHasBaseline and changed on measure from
   * the widget's horizontalBehavior and verticalBehavior. A null widget, or one without a parent,
   * returns early and leaves those fields as they were.
   */
  public final void measureWidget(Widget widget, MeasureRequest measure) {
    if (widget == null) {
      return;
    }
    // A widget with visibility 8 takes no space: all three results are zeroed, and changed and
    // resultHasBaseline are left untouched.
    if (widget.visibility == 8)
    {
      measure.resultWidth = 0;
      measure.resultHeight = 0;
      measure.resultBaseline = 0;
      return;
    }
    if (widget.parent == null) {
      return;
    }
    ConstraintLayout layout = hostLayout;
    int widthMode = measure.horizontalBehavior;
    int heightMode = measure.verticalBehavior;
    int width = measure.width;
    int height = measure.height;
    int horizontalPadding = paddingLeft + paddingRight;
    int verticalSpacing = this.verticalSpacing;

    View child = widget.view;
    // DimensionTypes.ordinal maps the behaviour to the switch index; any index outside 0 to 3
    // leaves the spec at 0.
    int widthType = DimensionTypes.ordinal(widthMode);
    int widthMeasureSpec;
    Anchor startAnchor = widget.startAnchor;
    Anchor endAnchor = widget.endAnchor;

    switch (widthType) {
      case 0: // exact size
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        break;

      case 1: // wrap content
        widthMeasureSpec = ViewGroup.getChildMeasureSpec(widthSpec, verticalSpacing, -2);
        break;

      case 2: // wrap content, or exact when already resolved
        widthMeasureSpec = ViewGroup.getChildMeasureSpec(widthSpec, verticalSpacing, -2);
        int matchWidth = widget.matchWidthMode == 1 ? 1 : 0;
        int dimensionBehavior = measure.strategy;
        if (dimensionBehavior == 1 || dimensionBehavior == 2) {
          boolean sameHeight = child.getMeasuredHeight() == widget.getHeight();
          // With strategy 2 this always switches to an EXACTLY spec at the widget's current width.
          // With strategy 1 it switches unless matchWidthMode is 1, the view's measured height
          // differs from the widget's, and the width is not yet resolved.
          if (measure.strategy == 2 || matchWidth == 0 || (matchWidth != 0 && sameHeight) || widget.isWidthResolved()) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), View.MeasureSpec.EXACTLY);
          }
        }
        break;
      case 3: // match parent
        Anchor endAnchorForMargin = widget.endAnchor;
        int marginSum = 0;
        if (endAnchorForMargin != null) {
            marginSum = endAnchor.margin;
          }
        marginSum += verticalSpacing;
        Anchor startAnchorForMargin = widget.startAnchor;
        if (startAnchorForMargin != null) {
            marginSum += startAnchorForMargin.margin;
          }
        // Subtracts the anchor margins and verticalSpacing from the parent spec. Example: an
        // EXACTLY 400 widthSpec with margins 8 and 8 and spacing 4 yields EXACTLY 380.
        widthMeasureSpec = ViewGroup.getChildMeasureSpec(this.widthSpec, marginSum, -1);
        break;
      default:
        widthMeasureSpec = 0;
    }
    int heightType = DimensionTypes.ordinal(heightMode);

    int heightMeasureSpec;

    switch (heightType) {
      case 0: // exact size
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        break;
      case 1: // wrap content
        heightMeasureSpec = ViewGroup.getChildMeasureSpec(heightSpec, horizontalPadding, -2);
        break;
      case 2: // wrap content, or exact when already resolved
        heightMeasureSpec = ViewGroup.getChildMeasureSpec(heightSpec, horizontalPadding, -2);
        int matchHeight = widget.matchHeightMode != 1 ? 0 : 1;
        int dimensionBehavior = measure.strategy;
        if (dimensionBehavior == 1 || dimensionBehavior == 2) {
          boolean sameWidth = child.getMeasuredWidth() == widget.getWidth();
          // Same choice as the width case, with the roles of width and height swapped.
          if (measure.strategy == 2 || matchHeight == 0 || (matchHeight != 0 && sameWidth) || widget.isHeightResolved()) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), View.MeasureSpec.EXACTLY);
          }
        }
        break;
      case 3: // match parent
        Anchor endAnchorForMargin = widget.endAnchor;
        int marginSum = 0;
        if (endAnchorForMargin != null) {
            marginSum = widget.topAnchor.margin;
          }
        marginSum += horizontalPadding;
        Anchor startAnchorForMargin = widget.startAnchor;
        if (startAnchorForMargin != null) {
            marginSum += widget.bottomAnchor.margin;
          }
        heightMeasureSpec = ViewGroup.getChildMeasureSpec(heightSpec, marginSum, -1);
        break;
      default:
        heightMeasureSpec = 0;
    }
    Widget target = (WidgetContainer) widget.parent;
    // The shortcut reuses the widget's stored width, height and baselineDistance only when the
    // view already reports exactly those values. The view must also be strictly smaller than the
    // parent on both axes and not dependent. Both new specs must pass isSpecCompatible against the
    // specs recorded at the last measurement.
    if (target != null && BitFlags.contains(layout.optimizationLevel, 256)) {
      boolean widthMatches = child.getMeasuredWidth() == widget.getWidth();
      boolean widgetSmaller = child.getMeasuredWidth() < target.getWidth();
      boolean heightMatches = child.getMeasuredHeight() == widget.getHeight();
      boolean heightSmaller = child.getMeasuredHeight() < target.getHeight();
      boolean baselineMatches = child.getBaseline() == widget.baselineDistance;
      boolean dependent = widget.isDependent();
      boolean widthSpecOk = isSpecCompatible(widget.lastWidthSpec, widthMeasureSpec, widget.getWidth());
      boolean heightSpecOk = isSpecCompatible(widget.lastHeightSpec, heightMeasureSpec, widget.getHeight());
      if (widthMatches && widgetSmaller && heightMatches && heightSmaller && baselineMatches && !dependent
          && widthSpecOk && heightSpecOk) {
        measure.resultWidth = widget.getWidth();
        measure.resultHeight = widget.getHeight();
        measure.resultBaseline = widget.baselineDistance;
        return;
      }
    }
    // Behaviour 3 marks a side that may be derived from dimensionRatio. The ratio applies only
    // when the other side's behaviour is 1 or 4 and the ratio is positive.
    boolean widthMatchConstraint = widthMode == 3;
    boolean heightMatchConstraint = heightMode == 3;
    int heightKnown = heightMode == 4 ? 1 : (heightMode != 1 ? 0 : 1);
    int widthKnown = widthMode == 4 ? 1 : (widthMode != 1 ? 0 : 1);
    int widthFromRatio = (widthMatchConstraint && widget.dimensionRatio > 0.0f) ? 1 : 0;
    int heightFromRatio = (heightMatchConstraint && widget.dimensionRatio > 0.0f) ? 1 : 0;
    if (child == null) {
      return;
    }
    ConstraintParams lp = (ConstraintParams) child.getLayoutParams();
    int measuredWidth = 0;
    int measuredHeight = 0;
    int baseline = 0;
    boolean sizeChanged = false;
    int dimensionBehaviorFinal = measure.strategy;
    // The child is measured unless the strategy is neither 1 nor 2 and both sides are behaviour 3
    // with match modes 0. In that case width, height and baseline all stay 0.
    if (dimensionBehaviorFinal == 1 || dimensionBehaviorFinal == 2 || !widthMatchConstraint
        || widget.matchWidthMode != 0 || !heightMatchConstraint || widget.matchHeightMode != 0) {
      if ((child instanceof VirtualLayoutView) && (widget instanceof VirtualWidget)) {
        ((VirtualLayoutView) child).measureWith((VirtualWidget) widget, widthMeasureSpec, heightMeasureSpec);
      } else {
        child.measure(widthMeasureSpec, heightMeasureSpec);
      }

      // Recording the specs used lets the cached shortcut compare against them on the next pass.
      widget.lastWidthSpec = widthMeasureSpec;
      widget.lastHeightSpec = heightMeasureSpec;
      widget.needsMeasure = false;
      measuredWidth = child.getMeasuredWidth();
      measuredHeight = child.getMeasuredHeight();
      baseline = child.getBaseline();
      // Max is applied after min, so when minWidth exceeds maxWidth the maximum wins: min 50, max
      // 40 and a measured 30 give 40.
      int minW = widget.minWidth;
      if (minW > 0) {
        measuredWidth = Math.max(minW, measuredWidth);
      }
      int maxW = widget.maxWidth;
      if (maxW > 0) {
        measuredWidth = Math.min(maxW, measuredWidth);
      }
      int minH = widget.minHeight;
      if (minH > 0) {
        measuredHeight = Math.max(minH, measuredHeight);
      }
      int maxH = widget.maxHeight;
      if (maxH > 0) {
        measuredHeight = Math.min(maxH, measuredHeight);
      }
      // With bit 1 clear, the ratio overrides the measured size, rounded by adding 0.5 and
      // truncating. Height 100 with ratio 1.5 gives width 150, and width 200 with ratio 1.5 gives
      // height 133.
      if (!BitFlags.contains(layout.optimizationLevel, 1)) {
        if (widthFromRatio != 0 && heightKnown != 0) {
          measuredWidth = (int) (measuredHeight * widget.dimensionRatio + 0.5f);
        } else {
          if (heightFromRatio != 0 && widthKnown != 0) {
            measuredHeight = (int) (measuredWidth / widget.dimensionRatio + 0.5f);
          }
        }
      }

      // A size changed by clamping or by the ratio is enforced by a second measure. Each altered
      // axis gets an EXACTLY spec and the other axis keeps its first spec. The results are then
      // read back from the view rather than taken from the computed values.
      if (measuredWidth != child.getMeasuredWidth()
          || measuredHeight != child.getMeasuredHeight()) {
        if (measuredWidth != child.getMeasuredWidth()) {
          widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth,
              View.MeasureSpec.EXACTLY);
        }
        if (measuredHeight != child.getMeasuredHeight()) {
          heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight,
              View.MeasureSpec.EXACTLY);
        }
        child.measure(widthMeasureSpec, heightMeasureSpec);
        widget.lastWidthSpec = widthMeasureSpec;
        widget.lastHeightSpec = heightMeasureSpec;
        widget.needsMeasure = false;
        measuredWidth = child.getMeasuredWidth();
        measuredHeight = child.getMeasuredHeight();
        baseline = child.getBaseline();
      }
    }
    // A baseline of -1 means the view reports none, though forceBaseline still marks one as
    // present. changed becomes true when the size differs from the requested width or height, or
    // when a reported baseline differs from the widget's baselineDistance.
    boolean hasBaseline = baseline != -1;
    sizeChanged =
        measuredWidth != measure.width ||
            measuredHeight != measure.height;
    if (lp.forceBaseline) {
      hasBaseline = true;
    }
    if (hasBaseline) {
      if (baseline != -1 && widget.baselineDistance != baseline) {
        sizeChanged = true;
      }
    }
    measure.resultWidth = measuredWidth;
    measure.resultHeight = measuredHeight;
    measure.resultHasBaseline = hasBaseline;
    measure.resultBaseline = baseline;
    measure.changed = sizeChanged;
  }
}
