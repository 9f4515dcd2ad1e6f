/*
 * Vertical two-text view that swaps in a margin layout by overriding getLayoutResId; the base
 * constructor inflates whatever this returns.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.util.AttributeSet;

import com.ai.pbp.R;

public class DoubleTextViewVerticalMargin extends DoubleTextViewVertical {

    public DoubleTextViewVerticalMargin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTextViewVerticalMargin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        // Must keep the text1 and text2 ids, since the base binder requires both.
        return R.layout.view_double_text_view_vertical_margin;
    }


}
