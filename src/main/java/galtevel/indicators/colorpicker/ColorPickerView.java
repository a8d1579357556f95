/*
 * Keeps the colour as HSV plus a separate alpha, draws three regions from that state and edits it
 * from touches. updateRects lays out the regions from the view size and padding before every draw
 * and on each touch-down, so they follow size changes and the alpha slider's visibility. A touch
 * stays bound to the region it started in for the whole gesture. Every move rebuilds color from
 * hsv and alpha, redraws the view and notifies the listener.
 */
package galtevel.indicators.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.ColorChangeListener;

/**
 * Colour picker: a saturation/value square, a hue slider on its right and, when visible, an alpha
 * slider below it. Touching any of them changes the colour and tells the listener.
 */
public class ColorPickerView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float gap;
    public final float sliderSize;
    /**
     * Hue in degrees from 0 to 360, saturation and value from 0 to 1; the start is pure red,
     * matching color.
     */
    public final float[] hsv = {0f, 1f, 1f};
    /**
     * From 0 to 255, kept apart from hsv because HSV carries no alpha.
     */
    public int alpha = 255;
    public int color = Color.RED;
    public boolean alphaVisible;
    public ColorChangeListener listener;
    public final RectF svRect = new RectF();
    public final RectF hueRect = new RectF();
    public final RectF alphaRect = new RectF();
    // 0 nothing, 1 square, 2 hue, 3 alpha: the part the current touch started on.
    public int touched;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        sliderSize = 24 * density;
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaVisible = visible;
        invalidate();
    }

    public void setOnColorChangedListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    /**
     * Shows color; with callback the listener is told too.
     */
    public void setColor(int color, boolean callback) {
        this.color = color;
        alpha = Color.alpha(color);
        // colorToHSV drops the alpha, which is why alpha is read separately first.
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && listener != null) {
            listener.onColorChanged(color);
        }
    }

    public final void updateRects() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // With the alpha slider shown, the square gives up gap plus sliderSize at the bottom: at
        // density 2 that is 16 + 48 = 64 px.
        float squareBottom = alphaVisible ? bottom - gap - sliderSize : bottom;
        svRect.set(left, top, right - gap - sliderSize, squareBottom);
        // The hue slider is sliderSize wide at the right edge, gap pixels clear of the square, and
        // as tall as the square.
        hueRect.set(right - sliderSize, top, right, squareBottom);
        // Computed even when the slider is hidden; touches reach it only while alphaVisible is
        // set.
        alphaRect.set(left, squareBottom + gap, svRect.right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateRects();
        int pure = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        // The horizontal white-to-hue gradient is multiplied by a vertical white-to-black one, so
        // the top-left corner is white, the top-right is the pure hue and the bottom edge is
        // black.
        Shader saturation = new LinearGradient(svRect.left, svRect.top, svRect.right, svRect.top, Color.WHITE, pure, Shader.TileMode.CLAMP);
        Shader value = new LinearGradient(svRect.left, svRect.top, svRect.left, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(saturation, value, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, paint);

        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Hues run 360, 300 and so on down to 0 from top to bottom, so red sits at both ends
            // and the top stands for 360, matching the marker and touch formulas.
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(hueRect.left, hueRect.top, hueRect.left, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);

        if (alphaVisible) {
            int opaque = color | 0xff000000;
            // The gradient runs from the transparent to the opaque form of the current RGB; &
            // 0xffffff clears the alpha byte.
            paint.setShader(new LinearGradient(alphaRect.left, alphaRect.top, alphaRect.right, alphaRect.top, opaque & 0xffffff, opaque, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect, paint);
        }
        // Cleared so the markers are painted in plain white rather than with the last gradient.
        paint.setShader(null);

        // Markers: a ring on the square, a bar on each slider.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(gap / 4);
        paint.setColor(Color.WHITE);
        // Inverts the touch mapping: saturation 0.5 with value 1 puts the ring halfway across the
        // top edge.
        canvas.drawCircle(svRect.left + hsv[1] * svRect.width(), svRect.top + (1f - hsv[2]) * svRect.height(), gap, paint);
        // Hue 0 lands at the bottom, 360 at the top and 180 in the middle.
        float hueY = hueRect.top + (1f - hsv[0] / 360f) * hueRect.height();
        canvas.drawRect(hueRect.left, hueY - gap / 4, hueRect.right, hueY + gap / 4, paint);
        if (alphaVisible) {
            float alphaX = alphaRect.left + alpha / 255f * alphaRect.width();
            canvas.drawRect(alphaX - gap / 4, alphaRect.top, alphaX + gap / 4, alphaRect.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            updateRects();
            // The square is tested first, then hue, then alpha; a touch in a gap or in the padding
            // matches nothing and is not consumed.
            touched = svRect.contains(x, y) ? 1 : hueRect.contains(x, y) ? 2 : alphaVisible && alphaRect.contains(x, y) ? 3 : 0;
            if (touched != 0) {
                // Keeps scrolling parents from taking over a drag that began on a region.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if (touched == 0) {
            // Returning false on the down event means the rest of that gesture is not delivered to
            // this view.
            return false;
        }
        switch (touched) {
            case 1:
                // Positions past an edge clamp to 0 or 1, so dragging beyond the square keeps the
                // extreme value; 30 px into a 300 px wide square gives saturation 0.1.
                hsv[1] = clamp((x - svRect.left) / svRect.width());
                hsv[2] = 1f - clamp((y - svRect.top) / svRect.height());
                break;
            case 2:
                // y at the top gives 360 and at the bottom gives 0.
                hsv[0] = 360f * (1f - clamp((y - hueRect.top) / hueRect.height()));
                break;
            case 3:
                // Truncated: halfway across gives (int) 127.5 = 127.
                alpha = (int) (255 * clamp((x - alphaRect.left) / alphaRect.width()));
                break;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Reset only after the lift point has been applied, so the final position still
            // counts.
            touched = 0;
        }
        // Rebuilds the ARGB value with the separate alpha; the listener hears of every move, the
        // lift included.
        color = Color.HSVToColor(alpha, hsv);
        invalidate();
        if (listener != null) {
            listener.onColorChanged(color);
        }
        return true;
    }

    public static float clamp(float fraction) {
        return Math.max(0f, Math.min(1f, fraction));
    }
}
