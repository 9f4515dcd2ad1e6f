/*
 * Four-text view that only swaps in the margin layout; all the work stays in the QuadrupleTextView
 * constructor.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.util.AttributeSet;

import com.ai.pbp.R;

public class QuadrupleTextViewMargin extends QuadrupleTextView {

    public QuadrupleTextViewMargin(Context context, AttributeSet attrs) {
        // The two-argument base constructor reaches the three-argument one with defStyleAttr 0.
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_quadruple_text_view_vertical_margin;
    }
}
