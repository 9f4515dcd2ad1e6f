/*
 * Three-text view that swaps in the margin layout; all the work stays in the
 * TripleTextViewVertical constructor.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.util.AttributeSet;

import com.ai.pbp.R;

public class TripleTextViewVerticalMargin extends TripleTextViewVertical {

    public TripleTextViewVerticalMargin(Context context, AttributeSet attrs) {
        // Reaches the base three-argument constructor with defStyleAttr 0.
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_triple_text_view_vertical_margin;
    }
}
