/*
 * Draws a horizontal slider directly on its canvas: a rounded track, a filled segment up to the
 * progress value, a circular thumb and an optional caption centred above. Range and styling come
 * from XML attributes at construction, and each setter stores one value and calls invalidate so
 * that onDraw repaints. A touch maps its x position linearly onto [min, max], clamped at the ends.
 * A changed value is stored, passed to the listener and redrawn.
 */
package galtevel.indicators.extra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.core.ProgressListener;
import app.core.StyleableAttrs;

public class CustomSeekBar extends View {
    /**
     * One Paint is shared by every draw step, so each step sets its own colour before drawing.
     */
    public final Paint paint;

    public ProgressListener progressListener;

    // 基础属性
    public float min = 0;
    public float max = 100;
    public float progress = 0;

    // 样式属性
    public int colorNormal = 0xFF888888;      // 未进度颜色
    public int colorProgress = 0xFF0000FF;    // 进度颜色
    /**
     * Also used as the thumb radius, and twice this value is the gap between the track and the
     * caption.
     */
    public float barHeight = 20f;               // 进度条高、圆角
    public int thumbColor = 0xFFFF0000;       // 滑块颜色
    public int textColor = 0xFF000000;        // 文字颜色
    public String text = null;                     // 顶部文字
    public float textSize = 40f;                 // 文字缩放大小

    // 初始化代码
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 读取XML属性
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.customSeekBar);
        // The indices are positions in the StyleableAttrs.customSeekBar array, so reordering that
        // array changes which attribute each read returns.
        min = ta.getFloat(4, 0);
        max = ta.getFloat(3, 100);
        progress = ta.getFloat(5, 0);
        colorNormal = ta.getColor(1, 0xFF888888);
        colorProgress = ta.getColor(2, 0xFF0000FF);
        barHeight = ta.getDimension(0, 20f);
        thumbColor = ta.getColor(9, 0xFFFF0000);
        textColor = ta.getColor(7, 0xFF000000);
        // Null when the attribute is absent, which makes onDraw skip the caption.
        text = ta.getString(6);
        textSize = ta.getDimension(8, 40f);
        ta.recycle();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算绘制相关尺寸
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = (float) (getHeight() * 0.7);
        // Example: left padding 10, content width 400, range 0–100 and progress 25 give 10 + 0.25
        // × 400 = 110.
        float progressX = getPaddingLeft() + (progress - min) / (max - min) * width;

        // 绘制未进度条
        paint.setColor(colorNormal);
        paint.setStrokeWidth(barHeight);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(getPaddingLeft(), height, getWidth() - getPaddingRight(), height, paint);

        // 绘制进度条
        paint.setColor(colorProgress);
        canvas.drawLine(getPaddingLeft(), height, progressX, height, paint);

        // 绘制滑块
        paint.setColor(thumbColor);
        canvas.drawCircle(progressX, height, barHeight, paint);

        // 绘制文字
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // This baseline would centre the text on the track line, since ascent is negative: ascent
        // −30 and descent 8 put it 11 px below the line. The draw call then lifts it by 2 ×
        // barHeight.
        float textY = height - (fm.ascent + fm.descent) / 2;
        if (text != null) {
            // x is half the full view width, ignoring padding, and CENTER alignment centres the
            // text on it.
            canvas.drawText(text, (float) getWidth() / 2, textY - barHeight * 2, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        // 计算触摸位置对应的progress
        float touchX = event.getX();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: padding 10, width 400 and a touch at x = 210 give a ratio of 0.5, which is
        // progress 50 over 0–100. Touches beyond either end clamp to min or max.
        float ratio = (touchX - getPaddingLeft()) / width;
        ratio = Math.max(0, Math.min(1, ratio));
        float newProgress = min + ratio * (max - min);

        // 触摸时禁止父控件拦截事件
        switch (event.getAction()) {
            // ACTION_DOWN stops a scrolling parent from taking over the drag, and ACTION_UP hands
            // interception back. Arrow cases do not fall through.
            case MotionEvent.ACTION_DOWN -> {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            case MotionEvent.ACTION_UP -> {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        // 更新progress并通知监听器
        if (newProgress != progress) {
            // This runs for any action that changes the value, including ACTION_DOWN, so a tap
            // makes the thumb jump. A move to the same value causes no callback and no redraw.
            progress = newProgress;
            if (progressListener != null) {
                progressListener.onProgressChanged(newProgress);
            }
            invalidate();
        }

        // Returns true for every action while the bar is enabled, so the following move and up
        // events keep arriving.
        return true;
    }

    public void setBarHeight(float height) {
        barHeight = height;
        invalidate();
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        invalidate();
    }

    public void setColorProgress(int color) {
        colorProgress = color;
        invalidate();
    }

    /**
     * setMin and setMax leave progress as it is; only setProgress clamps it.
     */
    public void setMax(float maximum) {
        max = maximum;
        invalidate();
    }

    public void setMin(float minimum) {
        min = minimum;
        invalidate();
    }

    public void setOnProgressChangeListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setProgress(float newProgress) {
        // The value is clamped into [min, max], e.g. 150 over 0–100 becomes 100. Unlike a touch,
        // this does not notify progressListener.
        progress = Math.max(min, Math.min(newProgress, max));
        invalidate();
    }

    public void setText(String newText) {
        text = newText;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = size;
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

}
