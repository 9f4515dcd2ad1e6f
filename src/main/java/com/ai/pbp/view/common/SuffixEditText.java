/*
 * Paints a suffix string right after the entered text, using the field's own paint. The suffix
 * width is measured in onMeasure and added to the right compound padding only while the field has
 * text, so the text area shrinks to make room. onDraw then paints the suffix at the left padding
 * plus the rounded width of the current text.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ai.pbp.R;

public class SuffixEditText extends AppCompatEditText
{
    /**
     * Starts empty and changes only through a non-empty attribute or setSuffix.
     */
    private String suffix = "";
    private int suffixWidth = 0;

    public SuffixEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private boolean hasText()
    {
        return !TextUtils.isEmpty(getText());
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.SuffixEditText);

        String suffixFromAttrs = attributesArray.getString(0);
        if (!TextUtils.isEmpty(suffixFromAttrs))
            suffix = suffixFromAttrs;

        attributesArray.recycle();
    }

    private void updateSuffixWidth()
    {
        TextPaint paint = this.getPaint();
        // Rounded to the nearest pixel; for example 23.4 becomes 23 and 23.5 becomes 24.
        suffixWidth = Math.round(paint.measureText(suffix, 0, suffix.length()));
    }

    @Override
    public int getCompoundPaddingRight()
    {
        // With an empty field the padding is left as it is, so the suffix width counts only while
        // text is shown.
        return super.getCompoundPaddingRight() + (hasText() ? suffixWidth : 0);
    }

    public String getSuffix()
    {
        return suffix;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The suffix is drawn right after the entered text
        if (hasText())
        {
            float textWidth = this.getPaint().measureText(this.getText().toString());
            // Drawn past the left padding at the rounded width of the entered text, on the field's baseline.
            canvas.drawText(suffix, getCompoundPaddingLeft() + Math.round(textWidth), getBaseline(), this.getPaint());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The width is refreshed on every measure pass, so the padding uses the value from the
        // latest pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        updateSuffixWidth();
    }

    public void setSuffix(String suffix)
    {
        // Only redraws; the suffix width used in the padding changes at the next measure pass.
        this.suffix = suffix;
        invalidate();
    }
}
