/*
 * Draws a colour swatch in three passes: the whole view in grey, then a white inset, then the
 * colour over that same inset. The white layer shows through translucent colours, so a
 * half-transparent colour looks lighter instead of taking on whatever lies behind the view.
 * setColor redraws at once.
 */
package galtevel.indicators.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A swatch: fills itself with its colour inside a thin grey border.
 */
public class ColorPanelView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float border;
    public int color = Color.BLACK;

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The border is one dp: 1 px at density 1, 3 px at density 3.
        border = getResources().getDisplayMetrics().density;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(border, border, getWidth() - border, getHeight() - border, paint);
        paint.setColor(color);
        canvas.drawRect(border, border, getWidth() - border, getHeight() - border, paint);
    }
}
