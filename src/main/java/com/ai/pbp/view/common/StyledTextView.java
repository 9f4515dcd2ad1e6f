/*
 * Reads a text appearance resource id from the StyledTextView attribute and, when one is set,
 * opens that style with the TextAppearance styleable to fetch a pixel dimension at index 15.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ai.pbp.util.TextViewUtils;

import com.ai.pbp.R;

/**
 * TextView that reads an extra dimension from its text appearance style and applies it
 * through {@link TextViewUtils#padBelowText}.
 */
public class StyledTextView extends TextView
{
    public StyledTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.StyledTextView);

        // -1 is the default, so a missing attribute skips the second style lookup entirely.
        this.setTextAppearanceExtended(attributesArray.getResourceId(0, -1));

        attributesArray.recycle();
    }

    private void setTextAppearanceExtended(int textAppearanceResId)
    {
        if (textAppearanceResId != -1)
        {
            // A second TypedArray is read from the style resource itself, not from the view's XML
            // attributes.
            TypedArray attributesArray = this.getContext().obtainStyledAttributes(
                    textAppearanceResId,
                    R.styleable.TextAppearance);

            // A style without that dimension passes 0.
            TextViewUtils.padBelowText(this, attributesArray.getDimensionPixelSize(15, 0));

            attributesArray.recycle();
        }
    }

}
