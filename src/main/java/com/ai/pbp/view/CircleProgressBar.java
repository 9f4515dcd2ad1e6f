/*
 * A square view that draws a circular progress ring. A full circle in the configured color at 30%
 * of its alpha sits underneath, and over it an arc from 12 o'clock sweeps clockwise in proportion
 * to progress over max. onMeasure fixes the square size and the oval bounds that onDraw uses, and
 * the setters repaint, also relaying out where the bounds depend on the change.
 * setProgressWithAnimation drives setProgress through a property animator.
 */
package com.ai.pbp.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

import com.ai.pbp.logger.AppLogger;

import com.ai.pbp.R;

public class CircleProgressBar extends View {
    private Paint backgroundPaint;
    private Paint progressPaint;
    private float strokeWidth = 4;
    private float progress = 0f;
    private int min = 0;
    private int max = 100;
    private int startAngle = -90;
    private int color;
    private RectF bounds;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = Color.DKGRAY;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        bounds = new RectF();
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressBar,
                0, 0);
        try {
            // Attributes are read by index into the CircleProgressBar styleable array, and each
            // falls back to the field's current value; getDimension yields pixels.
            strokeWidth = a.getDimension(3, strokeWidth);
            progress = a.getFloat(2, progress);
            color = a.getInt(4, color);
            min = a.getInt(1, min);
            max = a.getInt(0, max);
        } finally {
            a.recycle();
        }
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(withAlpha(color, 0.3f));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public int withAlpha(int color, float alpha) {
        // Scales the existing alpha rather than replacing it: DKGRAY at alpha 255 with 0.3 gives
        // 76.5, rounded to 77.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(bounds, backgroundPaint);
        // Progress 25 with max 100 gives 90 degrees, an arc from 12 to 3 o'clock; startAngle -90
        // puts the start at the top because 0 degrees points right.
        float angle = 360 * progress / max;
        AppLogger.info("PROGRESS", "A:" + angle + " P:" + progress);
        canvas.drawArc(bounds, startAngle, angle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // This local min is the square's side, not the min field: a 200 by 300 space measures 200
        // by 200.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        float halfStrokeWidth = strokeWidth / 2f;

        // Insetting by half the stroke keeps the stroke inside the view; with stroke 4 and side
        // 200 the oval runs from 2 to 198.
        bounds.set(
                0f + halfStrokeWidth,
                0f + halfStrokeWidth,
                min - halfStrokeWidth,
                min - halfStrokeWidth);
    }

    public void setColor(int color) {
        this.color = color;
        backgroundPaint.setColor(withAlpha(color, 0.3f));
        progressPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // With a single value, the animation starts from the current getProgress result and ends
        // at the given progress.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", progress);
        animation.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
        // requestLayout is needed here because onMeasure derives the oval bounds from the stroke
        // width.
        requestLayout();
    }

}
