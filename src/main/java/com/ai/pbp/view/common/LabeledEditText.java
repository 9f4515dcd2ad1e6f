/*
 * Draws optional prefix and suffix strings as left and right compound drawables built from the
 * field's own paint. Each setter replaces one side and carries over the drawable already on the
 * other, so the two can be set in any order. The inner AffixDrawable takes its size from the text
 * measurement and text size when it is built, and picks its color on every draw.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ai.pbp.logger.AppLogger;

import com.ai.pbp.R;

/**
 * EditText that shows prefix and suffix text as its left and right compound drawables.
 */
public class LabeledEditText extends AppCompatEditText
{
    public LabeledEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyAffixes(context, attrs);
    }

    private void applyAffixes(Context context, AttributeSet attrs)
    {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LabeledEditText);

        // Suffix goes first, but each setter keeps the opposite side, so the order does not change
        // the result.
        this.setSuffix(array.getString(1));
        this.setPrefix(array.getString(0));

        array.recycle();
    }

    public void setPrefix(String prefix)
    {
        // A null or empty prefix removes the left drawable; top and bottom drawables are always
        // cleared.
        this.setCompoundDrawables(
                !TextUtils.isEmpty(prefix) ? new AffixDrawable(prefix, false) : null,
                null,
                this.getCompoundDrawables()[2],
                null);
    }

    public void setSuffix(String suffix)
    {
        // A null or empty suffix removes the right drawable while keeping the current left one.
        AffixDrawable rightDrawable = !TextUtils.isEmpty(suffix) ? new AffixDrawable(suffix, true) : null;
        this.setCompoundDrawables(this.getCompoundDrawables()[0], null, rightDrawable, null);
    }

    /**
     * Non-static inner class, so it reads the enclosing field's paint, text, colors and baseline
     * directly.
     */
    private class AffixDrawable extends Drawable
    {
        private final String text;
        private final boolean suffix;

        public AffixDrawable(String text, boolean suffix)
        {
            this.text = text;
            this.suffix = suffix;
            // Bounds are fixed here from the current paint and text size; setCompoundDrawables
            // uses these bounds, so a later text size change does not resize an existing affix.
            setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        }

        private Paint createTextPaint()
        {
            // Copying the field's paint keeps typeface and size while the color can change without
            // touching the field's own paint.
            Paint paint = new Paint(getPaint());

            // A suffix on an empty field is drawn in the hint color
            if (TextUtils.isEmpty(getText()) && suffix)
                paint.setColor(getCurrentHintTextColor());
            else
                paint.setColor(getTextColors().getDefaultColor());

            return paint;
        }

        @Override
        public void draw(Canvas canvas)
        {
            // The text starts at x 0 of the drawable; y is the field's baseline shifted by the top
            // of the canvas clip bounds.
            canvas.drawText(text, 0, getBaseline() + canvas.getClipBounds().top, createTextPaint());
        }

        @Override
        public void setAlpha(int i)
        {
            // not needed for stub implement
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter)
        {
            AppLogger.debug("", "");
        }

        @Override
        public int getOpacity()
        {
            // Translucent, since only the glyphs are painted and the rest of the bounds shows
            // through.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicHeight()
        {
            // Text size in pixels, truncated to int; for example 15.6 px gives a height of 15.
            return (int) getTextSize();
        }

        @Override
        public int getIntrinsicWidth()
        {
            // Measured with the field's paint at the moment of the call, truncated to whole
            // pixels.
            return (int) getPaint().measureText(text);
        }
    }
}
