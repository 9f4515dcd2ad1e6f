/*
 * Supplies the horizontal two-text layout to DoubleTextView, whose constructor does all inflation,
 * binding and attribute handling.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.util.AttributeSet;

import com.ai.pbp.R;

public class DoubleTextViewHorizontal extends DoubleTextView {

    public DoubleTextViewHorizontal(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no default style attribute applies.
        this(context, attrs, 0);
    }

    public DoubleTextViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_double_text_view_horizontal;
    }
}
