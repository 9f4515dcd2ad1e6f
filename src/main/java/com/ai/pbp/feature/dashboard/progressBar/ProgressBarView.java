/*
 * Draws a circular progress ring as four stacked arcs that start at the top: a full background
 * ring, a white base, a first lap and a second lap. The lap percentages and colors live in fields
 * that ObjectAnimator drives by property name through the @Keep getters and setters, and each
 * setter triggers a redraw. Callers pass two colors and two percentages to animateProgress, which
 * either animates toward them or assigns them at once. Arc bounds and paint are rebuilt on every
 * layout pass and whenever the stroke width changes.
 */
package com.ai.pbp.feature.dashboard.progressBar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.ai.pbp.R;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgressBarView extends View {
    // Paints
    private Paint paint;

    // Animation
    private AnimatorSet animatorSet;

    // Bounds
    private RectF arcBounds;

    // Attrs
    private int progressColorBackground = getResources().getColor(R.color.paleGreyTwo);
    /**
     * These defaults are read from resources when the view is built, and initAttributes may then
     * replace them from XML.
     */
    private int progressColorLap1 = getResources().getColor(R.color.progressBarGreen);
    private int progressColorLap2 = getResources().getColor(R.color.progressBarGreen);
    /**
     * Stroke width in pixels. It also insets arcBounds by half on each side.
     */
    private float progressArcWidth = 1.0f;
    /**
     * Percent of a full turn. ProgressBarController keeps lap 1 within 0..100 and puts only the
     * excess above 100 into lap 2.
     */
    private float progressPercentageLap1 = 0.0f;
    private float progressPercentageLap2 = 0.0f;

    public ProgressBarView(final Context context) {
        super(context);

        // Init from default values
        initAttributes(null, 0);
    }

    public ProgressBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Init from XML
        initAttributes(attrs, 0);
    }

    private Animator createLapAnimator(final float[] percentages, final boolean correction) {
        final List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(this, "progressPercentageLap1", percentages[0]));
        animators.add(ObjectAnimator.ofFloat(this, "progressPercentageLap2", percentages[1]));

        // When the second lap decreases, animate it first
        if (correction) {
            Collections.reverse(animators);
        }

        AnimatorSet sequence = new AnimatorSet();
        sequence.playSequentially(animators);
        return sequence;
    }

    /**
     * Sweeps clockwise from the top (-90 degrees), so 25 becomes a 90-degree sweep. arcBounds is
     * first set in updateArcBounds, so drawing depends on a layout pass having run.
     */
    private void drawArc(final Canvas canvas, final int color, final float percentage) {
        paint.setColor(color);
        canvas.drawArc(arcBounds, -90.0f, percentage * 360.0f / 100.0f, false, paint);
    }

    /**
     * defStyle is 0 from both constructors. The paint is built after the width is read so that its
     * stroke uses that width.
     */
    private void initAttributes(final AttributeSet attrs, final int defStyle) {
        // The indexes below follow the order of R.styleable.ProgressBarView. The current field
        // values act as defaults when an attribute is absent or attrs is null.
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.ProgressBarView, defStyle, 0);

        progressColorBackground = attributes.getColor(1, progressColorBackground);
        progressColorLap1 = attributes.getColor(2, progressColorLap1);
        progressColorLap2 = attributes.getColor(3, progressColorLap2);

        // getDimension converts the XML dimension into pixels.
        progressArcWidth = attributes.getDimension(0, progressArcWidth);

        progressPercentageLap1 = attributes.getFloat(4, progressPercentageLap1);
        progressPercentageLap2 = attributes.getFloat(5, progressPercentageLap2);

        // The TypedArray is recycled after the last read and is not touched again.
        attributes.recycle();

        // Setup paint
        paint = new Paint() {
            {
                setStyle(Paint.Style.STROKE);
                setAntiAlias(true);
                setStrokeWidth(progressArcWidth);
                setStrokeCap(Cap.ROUND);
            }
        };
    }

    /**
     * Places the arc inside the padding, inset by half the stroke so the centered stroke is not
     * clipped. Example: a 100x100 view with no padding and width 10 gives 5,5 to 95,95. Non-square
     * content yields an oval.
     */
    private void updateArcBounds() {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();

        final int contentWidth = getWidth() - paddingLeft - paddingRight;
        final int contentHeight = getHeight() - paddingTop - paddingBottom;

        arcBounds = new RectF(paddingLeft + progressArcWidth / 2.0f,
                paddingTop + progressArcWidth / 2.0f,
                paddingLeft + contentWidth - progressArcWidth / 2.0f,
                paddingTop + contentHeight - progressArcWidth / 2.0f);

        // Setup paint again
        paint = new Paint() {
            {
                setStyle(Paint.Style.STROKE);
                setAntiAlias(true);
                setStrokeWidth(progressArcWidth);
                setStrokeCap(Cap.ROUND);
            }
        };
    }

    /**
     * Calls whose arrays are not of length 2 are ignored entirely. Any running animation is
     * cancelled first, so two sets never drive the same properties at once.
     */
    public void animateProgress(final int[] colors, final float[] percentages, boolean animated) {
        if (colors.length == 2 && percentages.length == 2) {
            // Compares against the current field, which may hold a value from partway through an
            // animation. Example: lap 2 at 30 moving to 0 sets correction.
            final boolean correction = percentages[1] < progressPercentageLap2;

            // Stop current animation
            if (animatorSet != null) {
                // A cancelled animator leaves properties at their in-between values, and the new
                // animators start from there.
                animatorSet.cancel();
            }

            final List<Animator> animations = new ArrayList<>();
            if (animated) {
                animations.add(createLapAnimator(percentages, correction));
            } else {
                // Without animation the percentages change at once, and the invalidate below
                // redraws them.
                progressPercentageLap1 = percentages[0];
                progressPercentageLap2 = percentages[1];
            }
            // ofArgb requires API 21. Below that, or when not animating, the colors are assigned
            // directly even while the percentages animate.
            if (animated && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                animations.add(ObjectAnimator.ofArgb(this, "progressColorLap1", colors[0]));
                animations.add(ObjectAnimator.ofArgb(this, "progressColorLap2", colors[1]));
            } else {
                progressColorLap1 = colors[0];
                progressColorLap2 = colors[1];
            }
            // A set starts only when something animates. Otherwise animatorSet still refers to the
            // previous set.
            if (animations.size() > 0) {
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(animations);
                animatorSet.start();
            }
            // Redraws for the direct assignments; animated values redraw through their setters.
            invalidate();
        }
    }

    @Keep
    public int getProgressColorLap1() {
        return progressColorLap1;
    }

    @Keep
    public int getProgressColorLap2() {
        return progressColorLap2;
    }

    @Keep
    public float getProgressPercentageLap1() {
        return progressPercentageLap1;
    }

    @Keep
    public float getProgressPercentageLap2() {
        return progressPercentageLap2;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Each arc is drawn over the one before it. The white base lies under lap 1, so a
        // translucent lap 1 color blends with white rather than with the background.
        super.onDraw(canvas);

        // Background arc
        drawArc(canvas, progressColorBackground, 100.0f);

        // Base arc (Lap 1)
        drawArc(canvas, Color.WHITE, progressPercentageLap1);

        // First lap (Lap 1)
        drawArc(canvas, progressColorLap1, progressPercentageLap1);

        // Second lap (Lap 2)
        drawArc(canvas, progressColorLap2, progressPercentageLap2);
    }

    /**
     * Runs on every layout pass and rebuilds bounds and paint even when changed is false.
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top,
                            final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Layout changed, update arc bounds
        updateArcBounds();
    }

    /**
     * The width sets both the stroke and the inset of the bounds, so both are rebuilt before the
     * redraw.
     */
    public void setProgressArcWidth(final float width) {
        progressArcWidth = width;

        // Width changed, update arc bounds
        updateArcBounds();
        invalidate();
    }

    /**
     * Sets the background ring color, which animateProgress never animates.
     */
    public void setProgressColorBackground(final int color) {
        progressColorBackground = color;
        invalidate();
    }

    @Keep
    public void setProgressColorLap1(final int color) {
        progressColorLap1 = color;
        invalidate();
    }

    @Keep
    public void setProgressColorLap2(final int color) {
        progressColorLap2 = color;
        invalidate();
    }

    /**
     * ObjectAnimator calls this on every frame, and each call schedules a redraw.
     */
    @Keep
    public void setProgressPercentageLap1(final float percentage) {
        progressPercentageLap1 = percentage;
        invalidate();
    }

    @Keep
    public void setProgressPercentageLap2(final float percentage) {
        progressPercentageLap2 = percentage;
        invalidate();
    }
}
